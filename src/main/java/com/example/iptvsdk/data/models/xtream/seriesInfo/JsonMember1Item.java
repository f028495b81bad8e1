/*
 * Gson model of one episode: its id, numbers, title and file extension, plus an info object
 * reusing the series Info type.
 */
package com.example.iptvsdk.data.models.xtream.seriesInfo;

import com.google.gson.annotations.SerializedName;

/**
 * One episode in the "episodes" object of get_series_info.
 */
public class JsonMember1Item {
    /**
     * Kept as text while episode_num and season are ints.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("episode_num")
    private int episodeNum;

    @SerializedName("title")
    private String title;

    @SerializedName("container_extension")
    private String containerExtension;

    @SerializedName("season")
    private int season;

    /**
     * Per-episode details, reusing the series Info type, so fields the episode info does not carry
     * stay null.
     */
    @SerializedName("info")
    private Info info;

    public String getId() {
        return id;
    }

    public int getEpisodeNum() {
        return episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public int getSeason() {
        return season;
    }

    public Info getInfo() {
        return info;
    }
}
