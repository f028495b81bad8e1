package com.example.iptvsdk.data.models.sports;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One game of a sport. A game goes when its sport is deleted.
 */
@Entity(foreignKeys = @ForeignKey(entity = Sport.class, parentColumns = "id", childColumns = "sportId",
        onDelete = ForeignKey.CASCADE),
        indices = @Index("sportId"))
public class Game {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int sportId;

    @SerializedName("title")
    public String title;

    /**
     * When the game starts, in epoch milliseconds.
     */
    @SerializedName("time")
    public long time;

    public int getSportId() {
        return sportId;
    }
}
