/*
 * Room DAO over the StreamXc table whose reads return RxJava Single and writes Completable, so
 * each query runs only when subscribed. Paging, position and count queries share one filter per
 * call (type, one category or a category list), and a getPositionById result minus one is the
 * offset the matching getByPosition overload takes for the same stream. Newest-first and random
 * reads serve listings, the LIKE queries serve search, and since inserts replace rows keyed by
 * stream id and type, a refreshed list overwrites old rows in place.
 */
package com.example.iptvsdk.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.iptvsdk.data.models.xtream.StreamXc;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Rows are read in the server's order (num, then id); a position is the 0-based offset in that
 * order, and getPositionById gives the 1-based place of a stream (0 when it is not there). Search
 * rows are in name order.
 */
@Dao
public abstract class StreamDaoAccess {

    /**
     * A stream already stored under the same id and type is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable adicionar(List<StreamXc> streams);

    /**
     * Removes every stream of one type and leaves the other types untouched.
     */
    @Query("DELETE FROM StreamXc WHERE streamType = :tipo")
    public abstract Completable deletarTodosPorTipo(String tipo);

    /**
     * Newest first. Unless loadAdults, streams of the given adult categories are left out; a null
     * list leaves none out.
     */
    @Query("SELECT * FROM StreamXc WHERE :loadAdults OR IFNULL(categoryId NOT IN (:adultCategories), 1) " +
            "ORDER BY added DESC LIMIT :limit OFFSET :offset")
    public abstract Single<List<StreamXc>> obterTodosDesc(long limit, long offset, boolean loadAdults, List<String> adultCategories);

    /**
     * Same newest-first order as the overload above, but limited to one type and with no
     * adult-category filter.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType ORDER BY added DESC LIMIT :limit OFFSET :offset")
    public abstract Single<List<StreamXc>> obterTodosDesc(String streamType, long limit, long offset);

    /**
     * RANDOM() shuffles all rows of the type on each call, so repeated calls can return different
     * sets; limit caps how many come back.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType ORDER BY RANDOM() LIMIT :limit")
    public abstract Single<List<StreamXc>> obterRandom(String streamType, long limit);

    /**
     * categorias holds category ids joined with commas, e.g. "3,7".
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType " +
            "AND instr(',' || :categorias || ',', ',' || categoryId || ',') > 0 ORDER BY RANDOM() LIMIT :limit")
    public abstract Single<List<StreamXc>> obterRandomCategorias(String streamType, String categorias, long limit);

    /**
     * streamId breaks ties between equal num values, which keeps the order stable from page to
     * page so offsets neither repeat nor skip rows.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType ORDER BY num, streamId LIMIT :limit OFFSET :offset")
    public abstract Single<List<StreamXc>> obterStreamsPorTipo(String streamType, long limit, long offset);

    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND categoryId = :categoryId " +
            "ORDER BY num, streamId LIMIT :limit OFFSET :offset")
    public abstract Single<List<StreamXc>> obterStreamsPorCategoria(String streamType, int categoryId, long limit, int offset);

    /**
     * A Room Single with no matching row ends in an error (EmptyResultSetException) instead of
     * emitting null; this overload binds the id as text.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND streamId = :id")
    public abstract Single<StreamXc> obterStreamPorId(String streamType, String id);

    /**
     * Same lookup as obterStreamPorId, with the id bound as a number.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND streamId = :id")
    public abstract Single<StreamXc> obterStreamPorIdType(String streamType, int id);

    @Query("SELECT COUNT(*) FROM StreamXc WHERE streamType = :streamType")
    public abstract Single<Integer> countStreams(String streamType);

    @Query("SELECT COUNT(*) FROM StreamXc WHERE streamType = :streamType AND categoryId = :categoryId")
    public abstract Single<Integer> countStreamsInCategory(String streamType, int categoryId);

    /**
     * Total behind getByPosition with the same category list, so valid positions run from 0 to
     * this count minus one.
     */
    @Query("SELECT COUNT(*) FROM StreamXc WHERE streamType = :streamType AND categoryId IN (:categories)")
    public abstract Single<Integer> countStreamsInCategories(String streamType, List<String> categories);

    /**
     * Only the "live" type; position 0 is the first channel, and a position at or past the count
     * yields no row, so the Single errors.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = 'live' ORDER BY num, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPositionLive(int position);

    @Query("SELECT * FROM StreamXc WHERE streamType = 'live' AND categoryId = :categoryId " +
            "ORDER BY num, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPositionLive(int categoryId, int position);

    /**
     * Offset-by-one fetch in the same num, streamId order used for paging, so position p matches
     * item p of obterStreamsPorTipo with offset 0.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType ORDER BY num, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPosition(String streamType, int position);

    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND categoryId = :categoryId " +
            "ORDER BY num, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPosition(String streamType, int categoryId, int position);

    /**
     * Streams of any listed category form one sequence sorted by num and streamId rather than
     * being grouped category by category.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND categoryId IN (:categories) " +
            "ORDER BY num, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPosition(String streamType, List<String> categories, int position);

    /**
     * search is a LIKE pattern over the names of streams of every type.
     */
    @Query("SELECT COUNT(*) FROM StreamXc WHERE name LIKE :search")
    public abstract Single<Integer> countStreamsSearch(String search);

    /**
     * Positions 0 to countStreamsSearch minus one cover every match, in name order with streamId
     * breaking ties between equal names.
     */
    @Query("SELECT * FROM StreamXc WHERE name LIKE :search ORDER BY name, streamId LIMIT 1 OFFSET :position")
    public abstract Single<StreamXc> getByPositionSearch(String search, int position);

    /**
     * A random stream of the type whose id is not among idsAlreadyUsed.
     */
    @Query("SELECT * FROM StreamXc WHERE streamType = :streamType AND streamId NOT IN (:idsAlreadyUsed) " +
            "ORDER BY RANDOM() LIMIT 1")
    public abstract Single<StreamXc> getByPositionRandom(String streamType, List<Integer> idsAlreadyUsed);

    /**
     * The join picks the target row t; the count is every row s of the type sorting at or before
     * it. Example: rows (num, id) (1,5), (2,3), (2,8); for id 8 this counts (1,5) because its num
     * is lower, plus (2,3) and (2,8) because num is equal and id is not greater, so 3. An absent
     * id gives no t row, so the count is 0.
     */
    @Query("SELECT COUNT(*) FROM StreamXc s INNER JOIN StreamXc t ON t.streamType = s.streamType AND t.streamId = :id " +
            "WHERE s.streamType = :streamType AND (s.num < t.num OR (s.num = t.num AND s.streamId <= t.streamId))")
    public abstract Single<Integer> getPositionById(String streamType, int id);

    /**
     * The target has to be in the category too; a stream stored under another category gets 0.
     */
    @Query("SELECT COUNT(*) FROM StreamXc s INNER JOIN StreamXc t ON t.streamType = s.streamType AND t.streamId = :id " +
            "AND t.categoryId = :categoryId WHERE s.streamType = :streamType AND s.categoryId = :categoryId " +
            "AND (s.num < t.num OR (s.num = t.num AND s.streamId <= t.streamId))")
    public abstract Single<Integer> getPositionById(String streamType, int categoryId, int id);

    /**
     * Ranks within the union of the listed categories, in the same order getByPosition with a
     * category list reads.
     */
    @Query("SELECT COUNT(*) FROM StreamXc s INNER JOIN StreamXc t ON t.streamType = s.streamType AND t.streamId = :id " +
            "AND t.categoryId IN (:categoriesId) WHERE s.streamType = :streamType AND s.categoryId IN (:categoriesId) " +
            "AND (s.num < t.num OR (s.num = t.num AND s.streamId <= t.streamId))")
    public abstract Single<Integer> getPositionById(String streamType, List<Integer> categoriesId, int id);
}
