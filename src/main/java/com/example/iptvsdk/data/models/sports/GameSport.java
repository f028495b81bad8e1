/*
 * Room result type that reads a Sport together with all of its games.
 */
package com.example.iptvsdk.data.models.sports;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A sport read with its games.
 */
public class GameSport {
    /**
     * The Sport columns map straight into this embedded object.
     */
    @Embedded
    public Sport sport;

    /**
     * Room fills this list with the Game rows whose sportId equals the sport's id.
     */
    @Relation(parentColumn = "id", entityColumn = "sportId")
    public List<Game> games;

    public Sport getSport() {
        return sport;
    }

    public List<Game> getGames() {
        return games;
    }
}
