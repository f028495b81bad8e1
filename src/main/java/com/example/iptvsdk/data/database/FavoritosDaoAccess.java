/*
 * Room data access for the favourites table. It adds, removes and checks a favourite by stream id
 * together with type, and reads the whole list or one row by position in id order. Each method
 * returns a Completable or Single that runs its query when subscribed.
 */
package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.iptvsdk.data.models.Favoritos;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Favourites are known by stream id and type together; positions follow the order they were added.
 */
@Dao
public abstract class FavoritosDaoAccess {

    @Insert
    public abstract Completable add(Favoritos favoritos);

    /**
     * Deleting a pair that is not stored completes without error.
     */
    @Query("DELETE FROM Favoritos WHERE streamId = :streamId AND tipo = :tipo")
    public abstract Completable delete(int streamId, String tipo);

    /**
     * Returns a count rather than a boolean, and 0 means not a favourite.
     */
    @Query("SELECT COUNT(*) FROM Favoritos WHERE streamId = :streamId AND tipo = :tipo")
    public abstract Single<Integer> hasRecordStreamId(int streamId, String tipo);

    @Query("SELECT * FROM Favoritos ORDER BY id")
    public abstract Single<List<Favoritos>> getAll();

    @Query("SELECT COUNT(*) FROM Favoritos")
    public abstract Single<Integer> getCount();

    /**
     * position is 0-based, so 0 gives the lowest id; past the end, the Single fails because Room
     * finds no row.
     */
    @Query("SELECT * FROM Favoritos ORDER BY id LIMIT 1 OFFSET :position")
    public abstract Single<Favoritos> getByPosition(int position);
}
