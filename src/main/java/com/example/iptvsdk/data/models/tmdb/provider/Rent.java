package com.example.iptvsdk.data.models.tmdb.provider;

import com.example.iptvsdk.data.api.ApiManager;
import com.google.gson.annotations.SerializedName;

/**
 * One provider of the "rent" list of a region in TMDB watch providers.
 */
public class Rent {
    @SerializedName("logo_path")
    private String logoPath;

    public String getImageUrl() {
        return ApiManager.getTmdbImageUrl(logoPath);
    }
}
