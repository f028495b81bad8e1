package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.example.iptvsdk.data.models.sports.Game;

import io.reactivex.Single;

import java.util.List;

/**
 * Games in start time order; a position is the 0-based offset in that order. The synchronous
 * methods must not run on the main thread.
 */
@Dao
public abstract class GameDaoAccess {

    @Insert
    public abstract void inserir(List<Game> games);

    @Query("DELETE FROM Game WHERE sportId = :sportId")
    public abstract void deletarPorSport(int sportId);

    /**
     * Replaces the games of the sport with the given ones.
     */
    @Transaction
    public void update(int sportId, List<Game> games) {
        deletarPorSport(sportId);
        if (games != null) {
            for (Game game : games) {
                game.sportId = sportId;
            }
            inserir(games);
        }
    }

    @Query("SELECT * FROM Game ORDER BY time, id LIMIT 1 OFFSET :position")
    public abstract Game getByPosition(int position);

    /**
     * The position of the first game that starts at gameTime or later.
     */
    @Query("SELECT COUNT(*) FROM Game WHERE time < :gameTime")
    public abstract Single<Integer> getPositionByTime(long gameTime);
}
