package com.example.iptvsdk.data.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.iptvsdk.data.models.xtream.StreamXc;

/**
 * A favourite stream, known by its id and its type ("live", "movie" or "series").
 */
@Entity
public class Favoritos {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int streamId;

    public String tipo;

    public static Favoritos fromStreamXc(StreamXc streamXc) {
        Favoritos favoritos = new Favoritos();
        favoritos.streamId = streamXc.getStreamId();
        favoritos.tipo = streamXc.getStreamType();
        return favoritos;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getTipo() {
        return tipo;
    }
}
