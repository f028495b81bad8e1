package com.example.iptvsdk.data.models.xtream;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_vod_info. Only its "info" part is read.
 */
@Entity
public class Info {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Ignore
    @SerializedName("info")
    private Info_ info;

    public Info_ getInfo() {
        return info;
    }
}
