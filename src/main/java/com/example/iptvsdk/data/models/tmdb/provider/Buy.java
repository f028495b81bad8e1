package com.example.iptvsdk.data.models.tmdb.provider;

import com.example.iptvsdk.data.api.ApiManager;
import com.google.gson.annotations.SerializedName;

/**
 * One provider of the "buy" list of a region in TMDB watch providers.
 */
public class Buy {
    @SerializedName("logo_path")
    private String logoPath;

    public String getImageUrl() {
        return ApiManager.getTmdbImageUrl(logoPath);
    }
}
