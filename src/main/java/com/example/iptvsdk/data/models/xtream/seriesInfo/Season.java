/*
 * Gson answer of a series lookup that is also a Room entity.
 */
package com.example.iptvsdk.data.models.xtream.seriesInfo;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of get_series_info: the series info and its episodes by season.
 */
@Entity
public class Season {
    /**
     * The only stored column; info and episodes are ignored by Room and exist only on an object
     * parsed by Gson.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @Ignore
    @SerializedName("info")
    private Info info;

    @Ignore
    @SerializedName("episodes")
    private Episodes episodes;

    public Info getInfo() {
        return info;
    }

    public Episodes getEpisodes() {
        return episodes;
    }
}
