/*
 * Backs a paged stream list for one content type. The constructor and the filter setters record
 * the current mode (category, kids, favorites, search) and recount into the totalItems subject,
 * while getModel(position) fetches a single row for the same mode, so a list can size itself from
 * the count and fill rows lazily. getModel, getPositionById, getEpgModel and getCategories wrap
 * nested service Singles in Single.create and forward the inner result or error to the outer
 * emitter. EPG rows work the same way, keyed by the channel set through setChannelEpgId, which
 * also republishes totalItemsEpg.
 */
package com.example.iptvsdk.ui.list_stream;

import android.content.Context;

import com.annimon.stream.Stream;
import com.example.iptvsdk.R;
import com.example.iptvsdk.services.CategoriesService;
import com.example.iptvsdk.services.EpgService;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListEpgModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;
import com.example.iptvsdk.utils.ParentalUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class IptvListStream {
    private Context context;
    private StreamService streamService;
    private SeriesService seriesService;
    private CategoriesService categoriesService;
    private EpgService epgService;
    private FavoritesService favoritesService;
    private String type;
    private int categoryId;
    private String channelEpgId;
    private boolean loadKids;
    private boolean loadAdults;
    /**
     * Holds the latest row count for the current filters; as a BehaviorSubject it replays the last
     * value to late subscribers, and 0 is published when no count branch applies or the count
     * fails.
     */
    private BehaviorSubject<Integer> totalItems = BehaviorSubject.create();
    private BehaviorSubject<Integer> totalItemsEpg = BehaviorSubject.create();
    private boolean random = false;
    private boolean favorites = false;
    /**
     * Empty means no search; a non-empty query takes precedence over the per-category branches in
     * both getModel and calculateTotalItems.
     */
    private String searchQuery = "";
    /**
     * Handle of the count currently running, kept so the next recount can dispose of it before
     * starting its own.
     */
    private Disposable totalItemsDisposable;

    public IptvListStream(Context context, boolean loadAdults, String type, int categoryId) {
        this.context = context;
        this.loadAdults = loadAdults;
        streamService = new StreamService(context, loadAdults);
        seriesService = new SeriesService(context);
        categoriesService = new CategoriesService(context);
        epgService = new EpgService(context);
        favoritesService = new FavoritesService(context);
        this.type = type;
        this.categoryId = categoryId;
        // type must not be null here. A type such as "|search|news" carries a query: the marker is
        // stripped, leaving "news" as searchQuery, while type keeps the full marked string.
        if (type.contains("|search|")) {
            this.searchQuery = type.replace("|search|", "");
        }
        // Counting at construction gives totalItems a first value before any setter runs.
        calculateTotalItems();
    }

    /**
     * Recounts at once; a count still running for the old category is disposed, so only the new
     * total reaches totalItems.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        calculateTotalItems();
    }

    /**
     * Recounts totalItems: kids of every category count the kids categories only.
     */
    public void loadKids(boolean loadKids) {
        this.loadKids = loadKids;
        calculateTotalItems();
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
        calculateTotalItems();
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
        calculateTotalItems();
    }

    /**
     * Does not recount. Random changes only calculateTotalItems and has no effect on
     * getModel(position).
     */
    public void setRandom(boolean random) {
        this.random = random;
    }

    /**
     * No recount happens here, so totalItems keeps describing the previous type until a recounting
     * setter runs.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * getEpgModel reads this channel id, so it must be set before EPG rows are requested.
     */
    public void setChannelEpgId(String channelEpgId) {
        this.channelEpgId = channelEpgId;
        calculateTotalEpg();
    }

    private void setLoadAdults(Context context, boolean loadAdults) {
        this.streamService = new StreamService(context, loadAdults);
    }

    /**
     * Picks a stream of this type whose id is not in idsAlreadyUsed; the row is numbered size plus
     * one, so with three ids already used the new model gets position 4. Only live rows receive an
     * EPG id.
     */
    public Single<ListStreamsModel> getModel(List<Integer> idsAlreadyUsed) {
        return Single.create(emitter -> {
            streamService.getByPositionRandom(type, idsAlreadyUsed).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation()).doOnSuccess(xc -> {
                        var listStreamsModel = new ListStreamsModel(idsAlreadyUsed.size() + 1, xc.getNum(),
                                xc.getName(), type, xc.getStreamId(), xc.getStreamIcon());
                        if (type.equals("live")) {
                            listStreamsModel.setEpgId(xc.getEpgChannelId());
                        }
                        emitter.onSuccess(listStreamsModel);
                    }).doOnError(emitter::onError).subscribe();
        });
    }

    /**
     * Resolves the list position of a stream id, using the same kids-of-all-categories set as
     * getModel when loadKids is on and categoryId is -1, then the series lookup, then the per-type
     * lookup. These conditions are read when the method is called, not when the Single is
     * subscribed.
     */
    public Single<Integer> getPositionById(int id) {
        if (loadKids && categoryId == -1) {
            return Single.create(emitter -> {
                categoriesService.getCategories(type, true, false).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation()).doOnSuccess(categories -> {
                            // A category id that is not numeric throws NumberFormatException
                            // inside doOnSuccess, which reaches doOnError and fails the outer
                            // Single.
                            List<Integer> categoryIds = Stream.of(categories)
                                    .map(category -> Integer.parseInt(category.categoryId)).toList();
                            streamService.getPositionById(type, categoryIds, id).subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.computation()).doOnSuccess(emitter::onSuccess)
                                    .doOnError(emitter::onError).subscribe();
                        }).doOnError(emitter::onError).subscribe();
            });
        } else if (type.equals("series")) {
            return seriesService.getPositionById(id);
        }
        return streamService.getPositionById(type, id);
    }

    /**
     * Branches are tried in the same order as calculateTotalItems apart from random, so position
     * should stay below the last published total. If no favorites, kids or search branch applies
     * and type is none of movie, live or series, the emitter is never called and the Single never
     * completes.
     */
    public Single<ListStreamsModel> getModel(int position) {
        return Single.create(emitter -> {
            if (favorites) {
                favoritesService.getByPosition(position).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation()).doOnSuccess(favoritos -> {
                            // A favourite records its own type: series favourites are read through
                            // seriesService, every other type through getByIdType, and the row
                            // takes the favourite or stream type rather than the list type.
                            if (favoritos.getTipo().equals("series")) {
                                seriesService.getSeriesById(favoritos.getStreamId()).subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.computation()).doOnSuccess(series -> {
                                            // Series rows have no channel number, so -1 fills that
                                            // slot.
                                            var listStreamsModel = new ListStreamsModel(position, -1, series.getName(),
                                                    favoritos.getTipo(), series.getSeriesId(), series.getCover());
                                            emitter.onSuccess(listStreamsModel);
                                        }).doOnError(emitter::onError).subscribe();
                            } else {
                                streamService.getByIdType(favoritos.getStreamId(), favoritos.getTipo())
                                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                                        .doOnSuccess(xc -> {
                                            var listStreamsModel = new ListStreamsModel(position, xc.getNum(),
                                                    xc.getName(), xc.getStreamType(), xc.getStreamId(),
                                                    xc.getStreamIcon());
                                            // The EPG id depends on the list type here, not on the
                                            // favourite's own type.
                                            if (type.equals("live")) {
                                                listStreamsModel.setEpgId(xc.getEpgChannelId());
                                            }
                                            emitter.onSuccess(listStreamsModel);
                                        }).doOnError(emitter::onError).subscribe();
                            }
                        }).doOnError(emitter::onError).subscribe();
            } else if (loadKids && categoryId == -1) {
                // Loads the kids categories (kids on, adults off) and reads the row at position
                // across all of them, the same set calculateTotalItems counts for this case.
                categoriesService.getCategories(type, true, false).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(categories -> {
                            List<String> categoryIds = Stream.of(categories).map(category -> category.getCategoryId())
                                    .toList();
                            streamService.getByPosition(type, categoryIds, position).subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.computation()).doOnSuccess(xc -> {
                                        var listStreamsModel = new ListStreamsModel(position, xc.getNum(), xc.getName(),
                                                type, xc.getStreamId(), xc.getStreamIcon());
                                        if (type.equals("live")) {
                                            listStreamsModel.setEpgId(xc.getEpgChannelId());
                                        }
                                        emitter.onSuccess(listStreamsModel);
                                    }).doOnError(emitter::onError).subscribe();
                        }).doOnError(emitter::onError).subscribe();

            } else if (!searchQuery.isEmpty()) {
                // getByPositionSearch takes no type, so each row carries the stream's own type;
                // the query is lowercased, matching the lowercase query used for the count.
                streamService.getByPositionSearch(searchQuery.toLowerCase(), position).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation()).doOnSuccess(xc -> {
                            var listStreamsModel = new ListStreamsModel(position, xc.getNum(), xc.getName(),
                                    xc.getStreamType(), xc.getStreamId(), xc.getStreamIcon());
                            if (type.equals("live")) {
                                listStreamsModel.setEpgId(xc.getEpgChannelId());
                            }
                            emitter.onSuccess(listStreamsModel);
                        }).doOnError(emitter::onError).subscribe();
            } else if (type.equals("movie") || type.equals("live")) {
                // Movie and live rows come from one category; categoryId -1 reaches here when
                // loadKids is off.
                streamService.getByPosition(type, categoryId, position).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation()).doOnSuccess(xc -> {
                            var listStreamsModel = new ListStreamsModel(position, xc.getNum(), xc.getName(), type,
                                    xc.getStreamId(), xc.getStreamIcon());
                            if (type.equals("live")) {
                                listStreamsModel.setEpgId(xc.getEpgChannelId());
                            }
                            emitter.onSuccess(listStreamsModel);
                        }).doOnError(emitter::onError).subscribe();
            } else if (type.equals("series")) {
                // Series rows use the series id and cover in place of a stream id and icon, with
                // -1 as the number.
                seriesService.getByPosition(categoryId, position).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation()).doOnSuccess(series -> {
                            var listStreamsModel = new ListStreamsModel(position, -1, series.getName(), type,
                                    series.getSeriesId(), series.getCover());
                            emitter.onSuccess(listStreamsModel);
                        }).doOnError(emitter::onError).subscribe();
            }
        });
    }

    public Single<ListEpgModel> getEpgModel(int position) {
        return Single.create(emitter -> {
            // A null channelEpgId is passed straight to epgService when setChannelEpgId has not
            // run.
            epgService.getEpgByPosition(channelEpgId, position).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation()).doOnSuccess(epgDb -> {
                        var listEpgModel = new ListEpgModel(epgDb.getTitle(), epgDb.getStart(), epgDb.getEnd(),
                                epgDb.getDescription());
                        emitter.onSuccess(listEpgModel);
                    }).doOnError(emitter::onError).subscribe();
        });
    }

    public Single<List<ListCategoriesModel>> getCategories() {
        return getCategories(false);
    }

    /**
     * Requests categories with the current kids and adults flags, then filters by name through
     * ParentalUtils: loadAdults keeps only adult-term names or else removes them, and loadKids
     * likewise keeps only or removes kids-term names. A non-numeric category id makes parseInt
     * throw, which fails the Single through doOnError.
     */
    public Single<List<ListCategoriesModel>> getCategories(boolean addAll) {
        return Single.create(emitter -> {
            categoriesService.getCategories(type, loadKids, loadAdults).subscribeOn(Schedulers.io()).doOnSuccess(list -> {
                var stream = Stream.of(list);
                if (!loadAdults) {
                    stream = stream.filter(category -> !ParentalUtils.hasAdultTerms(category.getCategoryName()));
                } else {
                    stream = stream.filter(category -> ParentalUtils.hasAdultTerms(category.getCategoryName()));
                }
                if (loadKids) {
                    stream = stream.filter(category -> ParentalUtils.hasKidsTerms(category.getCategoryName()));
                } else {
                    stream = stream.filter(category -> !ParentalUtils.hasKidsTerms(category.getCategoryName()));
                }
                var listCategoriesModels = stream
                        .map(category -> new ListCategoriesModel(category.getCategoryName(), category.getCategoryType(),
                                Integer.parseInt(category.getCategoryId())))
                        .toList();
                // The "All" entry uses id -1, the value the kids branches treat as every kids
                // category, and is placed first so it heads the list.
                listCategoriesModels.add(0, new ListCategoriesModel(context.getString(R.string.all), type, -1));
                emitter.onSuccess(listCategoriesModels);
            }).doOnError(emitter::onError).subscribe();
        });
    }

    public BehaviorSubject<Integer> getTotalItems() {
        return totalItems;
    }

    public BehaviorSubject<Integer> getTotalItemsEpg() {
        return totalItemsEpg;
    }

    /**
     * Builds the count Single for the current filters and publishes its result to totalItems on
     * the main thread; an error publishes 0 instead of reaching subscribers.
     */
    private void calculateTotalItems() {
        Single<Integer> single = null;

        // Precedence is favorites, then random, then kids of every category, then search, then movie
        // or live by category, then series. Random counts the whole type and ignores the category.
        // The kids count covers the kids categories that getModel reads.
        if (favorites) {
            single = favoritesService.getCount();
        } else if (random) {
            single = streamService.getCountOfType(type);
        } else if (loadKids && categoryId == -1) {
            // flatMap starts the count only after the kids categories load, passing their ids to
            // getCount.
            single = categoriesService.getCategories(type, true, false)
                    .flatMap(categories -> streamService.getCount(type, Stream.of(categories).map(category -> category.getCategoryId()).toList()));
        } else if (!searchQuery.isEmpty()) {
            single = streamService.getCountSearch(searchQuery.toLowerCase());
        } else if (type.equals("movie") || type.equals("live")) {
            single = streamService.getCount(type, categoryId);
        } else if (type.equals("series")) {
            single = seriesService.getCount(categoryId);
        }

        // Only the latest count is published: one still running for the filters before is dropped,
        // since counts finish in any order.
        if (totalItemsDisposable != null) totalItemsDisposable.dispose();
        // With no branch chosen, for example an unknown type and no other filter, 0 is published
        // at once so the list shows empty.
        if (single == null) {
            totalItems.onNext(0);
        } else {
            totalItemsDisposable = single.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(integer -> totalItems.onNext(integer)).doOnError(e -> totalItems.onNext(0))
                    .subscribe();
        }
    }

    /**
     * Publishes the EPG count for channelEpgId to totalItemsEpg on the main thread, or 0 on error;
     * the subscription handle is not kept.
     */
    private void calculateTotalEpg() {
        epgService.countEpg(channelEpgId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(totalItemsEpg::onNext).doOnError(e -> totalItemsEpg.onNext(0)).subscribe();
    }
}
