package com.example.iptvsdk.data.models.tmdb.provider;

import com.google.gson.annotations.SerializedName;

/**
 * Watch providers by region; only Brazil is read.
 */
public class Results {
    @SerializedName("BR")
    private BR bR;

    public BR getBR() {
        return bR;
    }
}
