/*
 * Plain holder for one episode row of a series. IptvSeriesDetails builds these from the
 * series-info episodes of a single season and sends the list to SeriesDetailsListener.episodes.
 * Every field can be read and replaced, and no validation is done.
 */
package com.example.iptvsdk.ui.series_details;

public class EpisodeModel {
    private String id;
    private String episodeName;
    private int episodeNumber;
    private String episodeImage;
    private String extension;
    private int seasonNumber;

    /**
     * episodeName arrives already formatted by IptvSeriesDetails from the Episode_s resource with
     * the number and title. episodeNumber and seasonNumber hold the raw values.
     */
    public EpisodeModel(String id, String episodeName, int episodeNumber, String episodeImage, String extension, int seasonNumber) {
        this.id = id;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeImage = episodeImage;
        this.extension = extension;
        this.seasonNumber = seasonNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getEpisodeImage() {
        return episodeImage;
    }

    public void setEpisodeImage(String episodeImage) {
        this.episodeImage = episodeImage;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
