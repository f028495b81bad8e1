package com.example.iptvsdk.ui.movie_details;

import android.content.Context;

/**
 * Details of one movie as IptvMovieDetails fills them: name, image (stream icon, replaced by the
 * first backdrop when there is one) and extension from the stream, the rest from its VOD info.
 */
public class MovieDetailsModel {
    private String name;
    private String image;
    private String extension;
    private String description;
    private String year;
    private String genre;
    private String duration;

    public MovieDetailsModel(Context context) {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The container extension of the movie file, e.g. "mp4", which the player's URL ends with.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
