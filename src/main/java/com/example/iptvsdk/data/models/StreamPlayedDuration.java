package com.example.iptvsdk.data.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * How far a stream of a type was played, in milliseconds.
 */
@Entity(primaryKeys = {"idStream", "streamType"})
public class StreamPlayedDuration {
    public int idStream;

    public long playedDuration;

    @NonNull
    public String streamType;

    public StreamPlayedDuration(int idStream, long playedDuration, @NonNull String streamType) {
        this.idStream = idStream;
        this.playedDuration = playedDuration;
        this.streamType = streamType;
    }
}
