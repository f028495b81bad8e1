package com.example.iptvsdk.data.models.tmdb.provider;

import com.google.gson.annotations.SerializedName;

/**
 * TMDB watch providers of a movie (movie/{id}/watch/providers).
 */
public class ProviderPojo {
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }
}
