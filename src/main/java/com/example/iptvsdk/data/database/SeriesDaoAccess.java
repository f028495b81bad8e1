package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.iptvsdk.data.models.xtream.series.Series;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Series are read in the server's order (num, then id); a position is the 0-based offset in that
 * order, and getPositionById gives the 1-based place of a series (0 when it is not there).
 */
@Dao
public abstract class SeriesDaoAccess {

    /**
     * A series already stored under the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable adicionar(List<Series> series);

    @Query("DELETE FROM Series")
    public abstract Completable deletarTodos();

    @Query("SELECT * FROM Series ORDER BY num, seriesId LIMIT :limit OFFSET :offset")
    public abstract Single<List<Series>> getAll(int limit, int offset);

    @Query("SELECT * FROM Series WHERE categoryId = :categoryId ORDER BY num, seriesId LIMIT :limit OFFSET :offset")
    public abstract Single<List<Series>> getByCategory(int categoryId, int limit, int offset);

    @Query("SELECT * FROM Series WHERE seriesId = :id")
    public abstract Single<Series> getById(int id);

    @Query("SELECT COUNT(*) FROM Series")
    public abstract Single<Integer> count();

    @Query("SELECT COUNT(*) FROM Series WHERE categoryId = :categoryId")
    public abstract Single<Integer> count(int categoryId);

    @Query("SELECT * FROM Series ORDER BY num, seriesId LIMIT 1 OFFSET :position")
    public abstract Single<Series> getByPosition(int position);

    @Query("SELECT * FROM Series WHERE categoryId = :categoryId ORDER BY num, seriesId LIMIT 1 OFFSET :position")
    public abstract Single<Series> getByPosition(int categoryId, int position);

    @Query("SELECT COUNT(*) FROM Series s INNER JOIN Series t ON t.seriesId = :seriesId " +
            "WHERE s.num < t.num OR (s.num = t.num AND s.seriesId <= t.seriesId)")
    public abstract Single<Integer> getPositionById(int seriesId);
}
