/*
 * Answers catalogue queries about streams from the local database, and fetches movie details and
 * TMDB metadata over the network. Most methods wrap a DAO or API Single in Single.create,
 * subscribe to it on the io scheduler, and forward its success or error to the emitter. The
 * constructor starts an asynchronous load of adult category ids grouped by category type.
 * getTrending reads that map together with the loadAdults flag, and until the load finishes the
 * map is empty. Counting and position methods come in matching overloads: all streams of a type,
 * one category (-1 meaning every category), or a list of categories, so callers can count a list
 * and then fetch items from it by index.
 */
package com.example.iptvsdk.services;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.api.IApi;
import com.example.iptvsdk.data.api.ITmdb;
import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.database.StreamDaoAccess;
import com.example.iptvsdk.data.models.tmdb.Images;
import com.example.iptvsdk.data.models.tmdb.Movie;
import com.example.iptvsdk.data.models.tmdb.provider.BR;
import com.example.iptvsdk.data.models.tmdb.provider.Buy;
import com.example.iptvsdk.data.models.tmdb.provider.Flatrate;
import com.example.iptvsdk.data.models.tmdb.provider.Rent;
import com.example.iptvsdk.data.models.xtream.Info_;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.utils.DatabaseUtils;
import com.example.iptvsdk.utils.ParentalUtils;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StreamService {
    private IApi api;
    private ITmdb tmdb;
    private StreamDaoAccess streamDaoAccess;

    /**
     * Holds category ids that matched the adult terms, keyed by category type. It is volatile so
     * that threads calling getTrending see the map swapped in by the background load.
     */
    private volatile HashMap<String, List<String>> categoriesAdults = new HashMap<>();

    /**
     * Passed to the trending query together with the adult category ids for the requested type.
     */
    private boolean loadAdults;

    public StreamService(Context context, boolean loadAdults) {
        this.loadAdults = loadAdults;
        BaseDatabase baseDatabase = DatabaseUtils.obterBancoDeDados(context);
        this.streamDaoAccess = baseDatabase.streamDaoAccess();
        // The cast requires the app's Application class to be IptvApplication. Any other class
        // throws ClassCastException here. The same OkHttpClient backs both the stream API and
        // TMDB.
        this.api = ApiManager.getInstance(context, ((IptvApplication)context.getApplicationContext()).getOkHttpClient());
        this.tmdb = ApiManager.getInstanceTmdb(context, ((IptvApplication)context.getApplicationContext()).getOkHttpClient());

        // This subscription is not awaited, so the constructor returns before the map is filled.
        // Calls made in the meantime see the initial empty map.
        DatabaseUtils.obterBancoDeDados(context).categoryDaoAccess()
                .getAdultCategories(ParentalUtils.getAdultsTermsCommaSeparated())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(categories -> {
                    // Filled apart and then published whole, so a reader on another thread never
                    // sees a map or list still being written.
                    HashMap<String, List<String>> adults = new HashMap<>();
                    Stream.of(categories).forEach(category -> {
                        // This groups ids by type. For example, two categories of type "movie"
                        // with ids "5" and "9" end up as "movie" -> ["5", "9"].
                        if(!adults.containsKey(category.getCategoryType())) {
                            adults.put(category.getCategoryType(), new ArrayList<>());
                        }

                        adults.get(category.getCategoryType()).add(category.getCategoryId());
                    });
                    categoriesAdults = adults;
                }).subscribe();

    }

    public Single<List<StreamXc>> getTrending(String streamType, long limit) {
        return Single.create(emitter -> {
            // streamType is used only to choose which adult category ids are passed. The query
            // itself takes no type. The lookup yields null for a type with no adult categories, or
            // before the load ends. Offset 0 means the first `limit` rows.
            streamDaoAccess.obterTodosDesc(limit, 0L, loadAdults, categoriesAdults.get(streamType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(emitter::onSuccess)
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    /**
     * Picks up to `limit` random streams of the given type.
     */
    public Single<List<StreamXc>> getRandom(String streamType, long limit) {
        return Single.create(emitter -> {
            streamDaoAccess.obterRandom(streamType, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(emitter::onSuccess)
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    public Single<List<StreamXc>> getRandomWithCategories(String streamType, List<String> categories, long limit) {
        return Single.create(emitter -> {
            // The category ids are joined into one comma-separated string for the query; for
            // example, ["3", "7"] becomes "3,7".
            streamDaoAccess.obterRandomCategorias(streamType, TextUtils.join(",", categories), limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(emitter::onSuccess)
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    /**
     * A categoryId of -1 queries the whole type. Either branch uses offset 0, so only the first
     * `limit` rows come back.
     */
    public Single<List<StreamXc>> getByCategory(String streamType, int categoryId, long limit) {
        return Single.create(emitter -> {
            if(categoryId == -1) {
                streamDaoAccess.obterStreamsPorTipo(streamType, limit, 0L)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(emitter::onSuccess)
                        .doOnError(emitter::onError)
                        .subscribe();
            } else {
                streamDaoAccess.obterStreamsPorCategoria(streamType, categoryId, limit, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSuccess(emitter::onSuccess)
                        .doOnError(emitter::onError)
                        .subscribe();
            }
        });
    }

    /**
     * Channel ids are strings and the type is fixed to "live".
     */
    public Single<StreamXc> getChannel(String id) {
        return streamDaoAccess.obterStreamPorId("live", id);
    }

    public Single<StreamXc> getMovie(int id) {
        // The numeric id is turned into the string form the query takes, so 42 becomes "42".
        return streamDaoAccess.obterStreamPorId("movie", "" + id);
    }

    /**
     * Only the info part of the VOD response is emitted; the rest of the response is dropped.
     */
    public Single<Info_> getMovieInfo(final int id) {
        return Single.create(emitter -> {
            api.getVodInfo(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(vodInfo -> {
                        emitter.onSuccess(vodInfo.getInfo());
                    })
                    .doOnError(emitter::onError)
                    .subscribe();

        });
    }

    public Single<Movie> getTmdbMovie(String tmdbId) {
        // The TMDB language is fixed to "pt-BR", as in getLogosProviders.
        return tmdb.buscarPorTmdb(tmdbId, "pt-BR");
    }

    /**
     * Collects provider logo URLs for the BR region in the order flatrate, rent, buy, and keeps
     * the first occurrence of each URL. For example, a logo listed under both flatrate and rent
     * appears once, in its flatrate position. If the results or the BR entry are missing, an empty
     * list is emitted. Without an observeOn, emission happens on the io thread used for the
     * request.
     */
    public Single<List<String>> getLogosProviders(String tmdbId) {
        return Single.create(emitter -> {
            tmdb.movieProvider(tmdbId, "pt-BR")
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(providerPojo -> {
                        List<String> logos = new ArrayList<>();

                        if(providerPojo.getResults() != null && providerPojo.getResults().getBR() != null) {
                            BR br = providerPojo.getResults().getBR();

                            if(br.getFlatrate() != null && br.getFlatrate().size() > 0) {
                                Stream.of(br.getFlatrate()).map(Flatrate::getImageUrl).forEach(url -> {
                                    if(!logos.contains(url)) {
                                        logos.add(url);
                                    }
                                });
                            }

                            if(br.getRent() != null && br.getRent().size() > 0) {
                                Stream.of(br.getRent()).map(Rent::getImageUrl).forEach(url -> {
                                    if(!logos.contains(url)) {
                                        logos.add(url);
                                    }
                                });
                            }

                            if(br.getBuy() != null && br.getBuy().size() > 0) {
                                Stream.of(br.getBuy()).map(Buy::getImageUrl).forEach(url -> {
                                    if(!logos.contains(url)) {
                                        logos.add(url);
                                    }
                                });
                            }

                        }

                        emitter.onSuccess(logos);
                    })
                    .doOnError(emitter::onError)
                    .subscribe();
        });

    }

    /**
     * Asks for at most one row at offset 0, so the answer is true as soon as one stream of the
     * type exists. A null result counts as false.
     */
    public Single<Boolean> hasStreams(String streamType) {
        return Single.create(emitter -> {
            streamDaoAccess.obterTodosDesc(streamType, 1L, 0L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(streams -> {
                        emitter.onSuccess(streams != null && streams.size() > 0);
                    })
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    /**
     * A categoryId of -1 counts the whole type, matching the -1 convention of getByCategory and
     * getByPosition.
     */
    public Single<Integer> getCount(String streamType, int categoryId) {
        if(categoryId == -1) {
            return streamDaoAccess.countStreams(streamType);
        }
        return streamDaoAccess.countStreamsInCategory(streamType, categoryId);
    }

    public Single<Integer> getCount(String streamType, List<String> categories) {
        return streamDaoAccess.countStreamsInCategories(streamType, categories);
    }

    public Single<StreamXc> getByPosition(String streamType, int categoryId, int position) {
        return Single.create(emitter -> {
            // Live streams use their own position queries, which take no type. Other types pass
            // streamType through.
            if(streamType.equals("live")) {
                if(categoryId == -1) {
                    streamDaoAccess.getByPositionLive(position)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSuccess(emitter::onSuccess)
                            .doOnError(emitter::onError)
                            .subscribe();
                } else {
                    streamDaoAccess.getByPositionLive(categoryId, position)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSuccess(emitter::onSuccess)
                            .doOnError(emitter::onError)
                            .subscribe();
                }
            } else {
                if(categoryId == -1) {
                    streamDaoAccess.getByPosition(streamType, position)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSuccess(emitter::onSuccess)
                            .doOnError(emitter::onError)
                            .subscribe();
                } else {
                    streamDaoAccess.getByPosition(streamType, categoryId, position)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSuccess(emitter::onSuccess)
                            .doOnError(emitter::onError)
                            .subscribe();
                }
            }
        });
    }

    /**
     * Takes the same type and category list as getCount(streamType, categories), so a position
     * below that count can be fetched here.
     */
    public Single<StreamXc> getByPosition(String streamType, List<String> categories, int position) {
        return Single.create(emitter -> {
            streamDaoAccess.getByPosition(streamType, categories, position)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(emitter::onSuccess)
                    .doOnError(emitter::onError)
                    .subscribe();
        });
    }

    public Single<Images> getMovieImages(String tmdbId) {
        return tmdb.buscarImagensFilmesPorTmdb(tmdbId);
    }

    /**
     * The term is wrapped in % wildcards, so "rock" becomes "%rock%" and matches anywhere in the
     * field. A % or _ typed by the user also acts as a wildcard. This pairs with
     * getByPositionSearch, which wraps the term the same way.
     */
    public Single<Integer> getCountSearch(String search) {
        return streamDaoAccess.countStreamsSearch("%" + search + "%");
    }

    public Single<StreamXc> getByPositionSearch(String search, int position) {
        return streamDaoAccess.getByPositionSearch("%" + search + "%", position);
    }

    /**
     * Gives the same count as getCount(streamType, -1).
     */
    public Single<Integer> getCountOfType(String streamType) {
        return streamDaoAccess.countStreams(streamType);
    }

    /**
     * The ids already used are handed to the DAO's random query together with the type.
     */
    public Single<StreamXc> getByPositionRandom(String streamType, List<Integer> idsAlreadyUsed) {
        return this.streamDaoAccess.getByPositionRandom(streamType, idsAlreadyUsed);
    }

    /**
     * The arguments are given as (id, type) here, but the DAO takes them as (type, id).
     */
    public Single<StreamXc> getByIdType(int id, String streamType) {
        return this.streamDaoAccess.obterStreamPorIdType(streamType, id);
    }

    /**
     * These three overloads mirror the count and position methods: whole type, one category, or
     * several categories. The list overload takes Integer ids, unlike the String lists used by
     * getCount and getByPosition.
     */
    public Single<Integer> getPositionById(String streamType, int id) {
        return this.streamDaoAccess.getPositionById(streamType, id);
    }

    public Single<Integer> getPositionById(String streamType, int categoryId, int id) {
        return this.streamDaoAccess.getPositionById(streamType, categoryId, id);
    }

    public Single<Integer> getPositionById(String streamType, List<Integer> categoriesId, int id) {
        return this.streamDaoAccess.getPositionById(streamType, categoriesId, id);
    }

}
