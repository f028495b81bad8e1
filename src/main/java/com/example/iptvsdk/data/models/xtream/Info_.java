/*
 * Gson model of a movie's details: plot, genre, length, trailer, backdrops and TMDB id.
 */
package com.example.iptvsdk.data.models.xtream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "info" object of get_vod_info.
 */
public class Info_ {
    @SerializedName("name")
    private String name;

    @SerializedName("plot")
    private String plot;

    /**
     * Accepts either key spelling, so servers that send releaseDate still fill this field.
     */
    @SerializedName(value = "releasedate", alternate = {"releaseDate"})
    private String releaseDate;

    @SerializedName("genre")
    private String genre;

    @SerializedName("duration")
    private String duration;

    @SerializedName("youtube_trailer")
    private String youtubeTrailer;

    @SerializedName("backdrop_path")
    private List<String> backdropPath;

    @SerializedName("tmdb_id")
    private String tmdbId;

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    /**
     * The year part of the release date, e.g. "2010" for "2010-07-14".
     */
    public String getYear() {
        // Shorter values pass through unchanged, e.g. "201" stays "201", and null stays null.
        return releaseDate != null && releaseDate.length() >= 4 ? releaseDate.substring(0, 4) : releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    public String getDuration() {
        return duration;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getTmdbId() {
        return tmdbId;
    }
}
