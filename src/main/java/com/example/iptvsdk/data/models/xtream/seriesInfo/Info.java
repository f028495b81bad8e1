package com.example.iptvsdk.data.models.xtream.seriesInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "info" object of get_series_info, and the "info" of each of its episodes (which carries
 * movie_image and tmdb_id).
 */
public class Info {
    @SerializedName("name")
    private String name;

    @SerializedName("plot")
    private String plot;

    @SerializedName("genre")
    private String genre;

    @SerializedName("releaseDate")
    private String releaseDate;

    @SerializedName("episode_run_time")
    private String episodeRunTime;

    @SerializedName("backdrop_path")
    private List<String> backdropPath;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("movie_image")
    private String movieImage;

    public String getName() {
        return name;
    }

    public String getPlot() {
        return plot;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * The year part of the release date, e.g. "2019" for "2019-03-01".
     */
    public String getYear() {
        return releaseDate != null && releaseDate.length() >= 4 ? releaseDate.substring(0, 4) : releaseDate;
    }

    public String getEpisodeRunTime() {
        return episodeRunTime;
    }

    public List<String> getBackdropPath() {
        return backdropPath;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getMovieImage() {
        return movieImage;
    }
}
