package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.example.iptvsdk.data.models.sports.GameSport;
import com.example.iptvsdk.data.models.sports.Sport;

import io.reactivex.Single;

import java.util.List;

/**
 * The synchronous methods must not run on the main thread. Deleting a sport deletes its games.
 */
@Dao
public abstract class SportDaoAccess {

    @Query("DELETE FROM Sport")
    public abstract void clearAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(Sport sport);

    @Query("SELECT id FROM Sport WHERE name IS :name AND country IS :country")
    public abstract int getId(String name, String country);

    @Query("SELECT * FROM Sport WHERE id = :id")
    public abstract Sport getSportById(int id);

    /**
     * A page of sports, in the order they were stored, each with its games.
     */
    @Transaction
    @Query("SELECT * FROM Sport ORDER BY id LIMIT :limit OFFSET :offset")
    public abstract Single<List<GameSport>> getGames(int offset, int limit);

    @Transaction
    @Query("SELECT * FROM Sport WHERE id = :sportId ORDER BY id LIMIT :limit OFFSET :offset")
    public abstract Single<List<GameSport>> getGames(int sportId, int offset, int limit);
}
