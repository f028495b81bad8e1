/*
 * Gson model of a series that is also a Room entity, which toStream turns into a StreamXc so it
 * can be listed and stored as a favourite like channels and movies.
 */
package com.example.iptvsdk.data.models.xtream.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.google.gson.annotations.SerializedName;

/**
 * One series of get_series.
 */
@Entity
public class Series {
    /**
     * The server's series_id is the key, not a generated one, so each series id names one row.
     */
    @PrimaryKey
    @SerializedName("series_id")
    public int seriesId;

    @SerializedName("num")
    public int num;

    @SerializedName("name")
    public String name;

    @SerializedName("cover")
    public String cover;

    @SerializedName("plot")
    public String plot;

    @SerializedName("cast")
    public String cast;

    @SerializedName("genre")
    public String genre;

    /**
     * Read only under the camelCase key, unlike the movie info, which also accepts releasedate.
     */
    @SerializedName("releaseDate")
    public String releaseDate;

    @SerializedName("youtube_trailer")
    public String youtubeTrailer;

    @SerializedName("category_id")
    public String categoryId;

    public int getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlot() {
        return plot;
    }

    public String getCast() {
        return cast;
    }

    public String getGenre() {
        return genre;
    }

    /**
     * The year part of the release date, e.g. "2019" for "2019-03-01".
     */
    public String getYear() {
        // Shorter values pass through unchanged, and a missing date stays null.
        return releaseDate != null && releaseDate.length() >= 4 ? releaseDate.substring(0, 4) : releaseDate;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    /**
     * The series as a stream of type "series" (its id, name, cover and category), as favourites
     * store it.
     */
    public StreamXc toStream() {
        // Fields not copied keep their defaults: num and added are 0, and epgChannelId and
        // containerExtension are null.
        StreamXc streamXc = new StreamXc();
        streamXc.streamId = seriesId;
        // Same type string that Favoritos.tipo holds for series.
        streamXc.streamType = "series";
        streamXc.name = name;
        streamXc.streamIcon = cover;
        streamXc.categoryId = categoryId;
        return streamXc;
    }
}
