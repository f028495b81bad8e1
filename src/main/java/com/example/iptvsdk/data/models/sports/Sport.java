package com.example.iptvsdk.data.models.sports;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One sport of the sports API with its games. The games are stored in their own table.
 */
@Entity
public class Sport {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("country")
    public String country;

    @Ignore
    @SerializedName("games")
    private List<Game> games;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public List<Game> getGames() {
        return games;
    }

    public void setGames(List<Game> games) {
        this.games = games;
    }
}
