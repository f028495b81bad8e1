/*
 * Gson model of a stream answer item that is also a Room entity; with the composite key, inserting
 * the same id and type again replaces the earlier row.
 */
package com.example.iptvsdk.data.models.xtream;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;

/**
 * One live channel or movie of get_live_streams / get_vod_streams. Ids are unique only within a
 * stream type.
 */
@Entity(primaryKeys = {"streamId", "streamType"})
public class StreamXc {
    // The server's ordering number, the first sort key of every DAO paging and position query.
    @SerializedName("num")
    public int num;

    @SerializedName("name")
    public String name;

    // Defaults to "" so the non-null key column has a value when the answer has no stream_type.
    @NonNull
    @SerializedName("stream_type")
    public String streamType = "";

    @SerializedName("stream_id")
    public int streamId;

    @SerializedName("stream_icon")
    public String streamIcon;

    @SerializedName("epg_channel_id")
    public String epgChannelId;

    /**
     * Unix time in seconds when the stream was added to the server.
     */
    @SerializedName("added")
    public long added;

    // Kept as text; the DAO compares it against both text and numeric category ids.
    @SerializedName("category_id")
    public String categoryId;

    @SerializedName("container_extension")
    public String containerExtension;

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getStreamType() {
        return streamType;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }
}
