package com.example.iptvsdk.data.models.tmdb;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TMDB images of a movie or a series (movie/{id}/images, tv/{id}/images); only the logos are read.
 */
public class Images {
    @SerializedName("logos")
    private List<PostersItem> logos;

    public List<PostersItem> getLogos() {
        return logos;
    }
}
