package com.example.iptvsdk.data.models.tmdb;

import com.example.iptvsdk.data.api.ApiManager;
import com.google.gson.annotations.SerializedName;

/**
 * One image of a TMDB images answer.
 */
public class PostersItem {
    @SerializedName("file_path")
    private String filePath;

    public String getImageUrl() {
        return ApiManager.getTmdbImageUrl(filePath);
    }
}
