package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.example.iptvsdk.data.models.EpgDb;
import com.example.iptvsdk.data.models.xtream.Epg;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Programmes of a channel (its epg_channel_id), in start order.
 */
@Dao
public abstract class EpgDbDaoAccess {

    @Insert(entity = Epg.class)
    public abstract Completable adicionar(List<EpgDb> programmes);

    @Query("DELETE FROM Epg")
    public abstract Completable deletarTodos();

    /**
     * The programmes that have not ended yet, the one on now first: at most limit of them.
     */
    @Query("SELECT epgId, title, description, start, `end` FROM Epg WHERE epgId = :epgId " +
            "AND `end` > strftime('%s', 'now') * 1000 ORDER BY start LIMIT :limit")
    public abstract Single<List<EpgDb>> getEpgOfDate(String epgId, int limit);

    @Query("SELECT COUNT(*) FROM Epg WHERE epgId = :epgId")
    public abstract Single<Integer> countEpg(String epgId);

    @Query("SELECT epgId, title, description, start, `end` FROM Epg WHERE epgId = :epgId " +
            "ORDER BY start LIMIT 1 OFFSET :position")
    public abstract Single<EpgDb> getEpgByPosition(String epgId, int position);
}
