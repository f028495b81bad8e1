package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.iptvsdk.data.models.StreamPlayedDuration;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * One played duration per stream id and type.
 */
@Dao
public abstract class StreamPlayedDurationDaoAccess {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable inserir(StreamPlayedDuration streamPlayedDuration);

    /**
     * Stores or replaces the duration on the io scheduler, so it may be called from the main
     * thread (the player saves on pause).
     */
    public void insertOrUpdate(StreamPlayedDuration streamPlayedDuration) {
        inserir(streamPlayedDuration).subscribeOn(Schedulers.io()).subscribe();
    }

    @Query("SELECT playedDuration FROM StreamPlayedDuration WHERE idStream = :idStream AND streamType = :streamType")
    public abstract Single<Long> getPlayedDuration(int idStream, String streamType);
}
