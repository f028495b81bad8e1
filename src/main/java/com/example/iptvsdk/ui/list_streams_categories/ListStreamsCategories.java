/*
 * Builds a two-level list where each row of an outer RecyclerView is a category and each category
 * row holds its own adapter of streams. The constructor reads the type string, pulls out any
 * search query, and picks one setup path that fills the outer adapter, either from a fixed list or
 * from categories fetched by CategoriesService in the background. Each time a category row is
 * bound, loadData creates an IptvListStream and a stream adapter for that row and hands it to the
 * caller through listener.attachAdapter. Bound row bindings are kept by position so a caller can
 * ask for a row's views before or after that row is bound.
 */
package com.example.iptvsdk.ui.list_streams_categories;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.annimon.stream.Stream;
import com.example.iptvsdk.R;
import com.example.iptvsdk.common.RowsFocusModel;
import com.example.iptvsdk.common.generic_adapter.GenericAdapter;
import com.example.iptvsdk.services.CategoriesService;
import com.example.iptvsdk.ui.list_stream.IptvListStream;
import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListStreamsCategories<VB extends ViewDataBinding, VB2 extends ViewDataBinding> {

    public final static String TYPE_SERIES = "series";
    public final static String TYPE_KIDS = "kids";
    public final static String TYPE_MOVIE = "movie";
    public final static String TYPE_MOVIE_SERIES = "movie_series";
    public final static String TYPE_FAVORITES = "favorites";
    public final static String TYPE_ADULTS = "adults";
    public final static String TYPE_LIVE = "live";

    /**
     * Must be an Activity, because every setup path casts it to post the adapter onto the UI
     * thread.
     */
    private Context context;
    private int layout;
    private int layoutItem;
    private String type;
    private boolean loadAdults;
    private RecyclerView recyclerView;
    private ListStreamCategoriesListener<ListCategoriesModel, VB> listener;
    private ListStreamCategoriesListener<ListStreamsModel, VB2> listenerStreams;
    private GenericAdapter<ListCategoriesModel, VB> adapter;
    private GenericAdapter<ListStreamsModel, VB2> adapterStreams;
    private GenericAdapter.OnItemClickListener<ListStreamsModel> onClickListener;
    private GenericAdapter.OnKeyClickListener<ListStreamsModel> onKeyClickListener;
    /**
     * -1 means no stream is preselected; loadData only looks the id up when it is above 0.
     */
    private int streamIdSelected = -1;
    private CategoriesService categoriesService;
    private RecyclerView firstStreamRecyclerView = null;
    private List<RowsFocusModel> rowsFocusModels = new ArrayList<>();
    private String querySearch = "";

    /**
     * Row position to binding, filled only by the movie_series and category-list setups, so
     * getViewbindingOfRow can answer at once for rows already bound.
     */
    private HashMap<Integer, VB> dataBindingList = new HashMap<>();
    /**
     * Row a caller is waiting for, or -1 when none; it stays set, so later rebinds of that row
     * report again.
     */
    private int rowViewBindingRequired = -1;
    private GetViewBindingListener<VB> getViewBindingListener;

    private GenericAdapter.OnItemFocusListener<ListStreamsModel> onItemFocusListener;

    public ListStreamsCategories(Context context,
                                 int layout,
                                 int layoutItem,
                                 RecyclerView recyclerView,
                                 String type,
                                 boolean loadAdults,
                                 ListStreamCategoriesListener<ListCategoriesModel, VB> listener,
                                 ListStreamCategoriesListener<ListStreamsModel, VB2> listenerStreams) {
        this.context = context;
        this.layout = layout;
        this.layoutItem = layoutItem;
        this.type = type;
        this.loadAdults = loadAdults;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.listenerStreams = listenerStreams;
        this.categoriesService = new CategoriesService(context);

        // A search type has the form "<type>|search|<query>": "movie|search|abc" splits into
        // ["movie", "search", "abc"], giving type "movie" and query "abc". "movie|search|" splits
        // into only two parts because split drops trailing empty strings, so the query stays
        // empty, but the search row is still built.
        if (type.contains("|search|")) {
            String splitType[] = type.split("\\|");
            if (splitType.length > 2) {
                //Handle search
                this.type = splitType[0];
                this.querySearch = splitType[2];
            }
            setupSearch();
        }

        // Switches on the constructor argument, not the trimmed this.type, so a search string
        // matches no case and only the search row exists; adults and any other value build no
        // outer adapter here.
        switch (type) {
            case TYPE_KIDS:
                setupKids();
                break;
            case TYPE_FAVORITES:
                setupFavorites();
                break;
            case TYPE_SERIES:
            case TYPE_MOVIE:
            case TYPE_LIVE:
                setupCategoriesList(type, false, false);
                break;
            case TYPE_MOVIE_SERIES:
                setupMovieSeries();
                break;

        }
    }

    /**
     * Read by loadData when each category row is bound, so it only affects rows bound after this
     * call.
     */
    public void setStreamIdSelected(int streamIdSelected) {
        this.streamIdSelected = streamIdSelected;
    }

    /**
     * Three fixed rows with id -1; loadData turns the kids row into a movie stream list with the
     * kids filter on.
     */
    private void setupMovieSeries() {
        List<ListCategoriesModel> listCategoriesModels = new ArrayList<ListCategoriesModel>() {
            {
                add(new ListCategoriesModel(context.getResources().getString(R.string.movies), TYPE_MOVIE, -1));
                add(new ListCategoriesModel(context.getResources().getString(R.string.series), TYPE_SERIES, -1));
                add(new ListCategoriesModel(context.getString(R.string.kids), TYPE_KIDS, -1));
            }
        };

        this.adapter = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListCategoriesModel, VB>() {
            @Override
            public VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return DataBindingUtil.inflate(layoutInflater, layout, viewGroup, false);
            }

            @Override
            public Single<ListCategoriesModel> getItem(int position) {
                // The list is fixed, so the item is emitted at once without any thread switch.
                return Single.create(emitter -> emitter.onSuccess(listCategoriesModels.get(position)));
            }

            @Override
            public Observable<Integer> getTotalItems() {
                // Both branches emit the list size, so an empty list reports 0 items.
                return listCategoriesModels.size() > 0 ? Observable.just(listCategoriesModels.size()) : Observable.just(0);
            }

            @Override
            public void setModelToItem(VB binding, ListCategoriesModel model, int bindingAdapterPosition, GenericAdapter<ListCategoriesModel, VB> adapter) {
                listener.bind(binding, model, bindingAdapterPosition);
                loadData(binding, model.getId(), model.getType(), bindingAdapterPosition);
                // Stored after loadData so a caller waiting for this row gets a binding whose
                // stream adapter is already attached.
                dataBindingList.put(bindingAdapterPosition, binding);
                if(getViewBindingListener != null && rowViewBindingRequired != -1) {
                    if(rowViewBindingRequired == bindingAdapterPosition) {
                        getViewBindingListener.getListViews(binding);
                    }
                }
            }
        });
        ((Activity) (context)).runOnUiThread(() -> {
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        });
    }

    private void setupKids() {
        // Kids categories are movie categories fetched with the kids flag on.
        categoriesService.getCategories(TYPE_MOVIE, true, false)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess(categories -> {
                    List<ListCategoriesModel> models = Stream.of(categories)
                            .map(category -> new ListCategoriesModel(category.getCategoryName(), category.getCategoryType(),
                                    Integer.parseInt(category.getCategoryId())))
                            .toList();
                    this.adapter = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListCategoriesModel, VB>() {
                        @Override
                        public VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                            return DataBindingUtil.inflate(layoutInflater, layout, viewGroup, false);
                        }

                        @Override
                        public Single<ListCategoriesModel> getItem(int position) {
                            return Single.create(emitter -> emitter.onSuccess(models.get(position)));

                        }

                        @Override
                        public Observable<Integer> getTotalItems() {
                            return models.size() > 0 ? Observable.just(models.size()) : Observable.just(0);
                        }

                        // Unlike the category-list setup, bindings here are not stored, so
                        // getViewbindingOfRow never answers for kids rows.
                        @Override
                        public void setModelToItem(VB binding, ListCategoriesModel model, int bindingAdapterPosition, GenericAdapter<ListCategoriesModel, VB> adapter) {
                            listener.bind(binding, model, bindingAdapterPosition);
                            loadData(binding, model.getId(), model.getType(), bindingAdapterPosition);
                        }
                    });
                    ((Activity) (context)).runOnUiThread(() -> {
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                    });
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe();
    }

    private void setupSearch() {
        List<ListCategoriesModel> listCategoriesModels = new ArrayList<ListCategoriesModel>() {
            {
                // A single row whose title is built from the query, with type "search" and id -1;
                // loadData applies the query to its stream list.
                add(new ListCategoriesModel(context.getString(R.string.search_1_s, querySearch), "search", -1));
            }
        };

        this.adapter = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListCategoriesModel, VB>() {
            @Override
            public VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return DataBindingUtil.inflate(layoutInflater, layout, viewGroup, false);
            }

            @Override
            public Single<ListCategoriesModel> getItem(int position) {
                return Single.create(emitter -> emitter.onSuccess(listCategoriesModels.get(position)));
            }

            @Override
            public Observable<Integer> getTotalItems() {
                return listCategoriesModels.size() > 0 ? Observable.just(listCategoriesModels.size()) : Observable.just(0);
            }

            @Override
            public void setModelToItem(VB binding, ListCategoriesModel model, int bindingAdapterPosition, GenericAdapter<ListCategoriesModel, VB> adapter) {
                listener.bind(binding, model, bindingAdapterPosition);
                loadData(binding, model.getId(), model.getType(), bindingAdapterPosition);
            }
        });
        ((Activity) (context)).runOnUiThread(() -> {
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        });
    }

    private void setupFavorites() {

        List<ListCategoriesModel> listCategoriesModels = new ArrayList<ListCategoriesModel>() {
            {
                // A single row with id -1; loadData sees the "favorites" type and turns on the
                // favorites filter for its streams.
                add(new ListCategoriesModel(context.getString(R.string.favorites), "favorites", -1));
            }
        };

        this.adapter = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListCategoriesModel, VB>() {
            @Override
            public VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return DataBindingUtil.inflate(layoutInflater, layout, viewGroup, false);
            }

            @Override
            public Single<ListCategoriesModel> getItem(int position) {
                return Single.create(emitter -> emitter.onSuccess(listCategoriesModels.get(position)));
            }

            @Override
            public Observable<Integer> getTotalItems() {
                return listCategoriesModels.size() > 0 ? Observable.just(listCategoriesModels.size()) : Observable.just(0);
            }

            @Override
            public void setModelToItem(VB binding, ListCategoriesModel model, int bindingAdapterPosition, GenericAdapter<ListCategoriesModel, VB> adapter) {
                listener.bind(binding, model, bindingAdapterPosition);
                loadData(binding, model.getId(), model.getType(), bindingAdapterPosition);
            }
        });

        ((Activity) (context)).runOnUiThread(() -> {
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
        });
    }

    /**
     * Used for series, movie and live; the kids and adults flags are always false from the
     * constructor.
     */
    private void setupCategoriesList(String type, boolean isKids, boolean isAdults) {
        categoriesService.getCategories(type, isKids, isAdults)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnSuccess(categories -> {
                    List<ListCategoriesModel> models = Stream.of(categories)
                            .map(category -> new ListCategoriesModel(category.getCategoryName(), category.getCategoryType(),
                                    Integer.parseInt(category.getCategoryId())))
                            .toList();

                    this.adapter = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListCategoriesModel, VB>() {
                        @Override
                        public VB createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                            return DataBindingUtil.inflate(layoutInflater, layout, viewGroup, false);
                        }

                        @Override
                        public Single<ListCategoriesModel> getItem(int position) {
                            return Single.create(emitter -> emitter.onSuccess(models.get(position)));
                        }

                        @Override
                        public Observable<Integer> getTotalItems() {
                            return models.size() > 0 ? Observable.just(models.size()) : Observable.just(0);
                        }

                        @Override
                        public void setModelToItem(VB binding, ListCategoriesModel model, int bindingAdapterPosition, GenericAdapter<ListCategoriesModel, VB> adapter) {
                            listener.bind(binding, model, bindingAdapterPosition);
                            loadData(binding, model.getId(), model.getType(), bindingAdapterPosition);
                            // Overwrites any binding stored earlier for the same position, so the
                            // map holds the binding used most recently for each row.
                            dataBindingList.put(bindingAdapterPosition, binding);
                            // Delivers the binding to a caller who asked for this row before it
                            // was bound, and again on every later rebind of it.
                            if(getViewBindingListener != null && rowViewBindingRequired != -1) {
                                if(rowViewBindingRequired == bindingAdapterPosition) {
                                    getViewBindingListener.getListViews(binding);
                                }
                            }
                        }
                    });
                    ((Activity) (context)).runOnUiThread(() -> {
                        recyclerView.setAdapter(adapter);
                        recyclerView.setHasFixedSize(true);
                    });
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe();
    }


    /**
     * Called once for every category row bind and creates a new IptvListStream and stream adapter
     * each time; the adapterStreams field therefore holds only the adapter of the row bound last.
     */
    public void loadData(VB binding, int categoryId, String type, int categoryPosition) {
        // Kids rows load movie streams, with the kids filter set on the next line; all other types
        // are passed through unchanged.
        IptvListStream iptvListStream = new IptvListStream(context, loadAdults, type.equals(TYPE_KIDS) ? TYPE_MOVIE : type, categoryId);
        iptvListStream.loadKids(TYPE_KIDS.equals(type));
        iptvListStream.setFavorites(TYPE_FAVORITES.equals(type));
        // An empty query means no search, so the query is only set for search lists.
        if (!querySearch.isEmpty()) iptvListStream.setSearchQuery(querySearch);

        this.adapterStreams = new GenericAdapter<>(context, new GenericAdapter.GenericAdapterHelper<ListStreamsModel, VB2>() {
            @Override
            public VB2 createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return DataBindingUtil.inflate(layoutInflater, layoutItem, viewGroup, false);
            }

            @Override
            public Single<ListStreamsModel> getItem(int position) {
                // Wraps the stream lookup so it runs on an io thread and reaches the adapter on
                // the main thread, forwarding either the model or the error.
                return Single.create(emitter -> iptvListStream.getModel(position)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(emitter::onSuccess)
                        .doOnError(emitter::onError)
                        .subscribe());
            }

            @Override
            public Observable<Integer> getTotalItems() {
                return iptvListStream.getTotalItems();
            }

            @Override
            public void setModelToItem(VB2 binding, ListStreamsModel model, int bindingAdapterPosition, GenericAdapter<ListStreamsModel, VB2> adapter) {
                // setOnItemClickListener must have been called before a stream is clicked, since
                // onClickListener is used here without a null check.
                binding.getRoot().setOnClickListener(v -> {
                    onClickListener.onItemClick(model, bindingAdapterPosition);
                    // The caller is notified before the adapter updates its selected row.
                    adapter.handleSelection(bindingAdapterPosition);
                });
                // Passes the category position as well, so the caller knows which row this stream
                // belongs to.
                listenerStreams.bind(binding, model, bindingAdapterPosition, categoryPosition);
            }
        });

        // The outer listener decides where the stream adapter goes inside the category row's
        // binding.
        listener.attachAdapter(binding, adapterStreams, categoryPosition, this);

        // Runs only when a stream id above 0 was set before this row was bound.
        if (streamIdSelected > 0) {
            iptvListStream.getPositionById(streamIdSelected)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .doOnError(e -> Log.e("ERROR", "loadData: ", e))
                    .doOnSuccess(pos -> {
                        // A found position of 3 asks the caller to select index 2; a result of 0
                        // or below selects nothing.
                        if (pos > 0) listenerStreams.positionToSelect(pos - 1, categoryPosition, this);
                    })
                    .subscribe();
        }
        adapterStreams.setViewAttachListener(new GenericAdapter.ViewAttachListener<GenericAdapter<ListStreamsModel, VB2>.ViewHolder>() {
            @Override
            public void onViewAttachedToWindow(GenericAdapter<ListStreamsModel, VB2>.ViewHolder viewHolder) {
            }

            @Override
            public void onViewDetachedFromWindow(GenericAdapter<ListStreamsModel, VB2>.ViewHolder viewHolder) {
            }
        });
    }

    public void setOnItemClickListener(GenericAdapter.OnItemClickListener<ListStreamsModel> listener) {
        this.onClickListener = listener;
    }

    public void setOnKeyClickListener(GenericAdapter.OnKeyClickListener<ListStreamsModel> listener) {
        this.onKeyClickListener = listener;
    }

    public void setOnItemFocusListener(GenericAdapter.OnItemFocusListener<ListStreamsModel> listener) {
        this.onItemFocusListener = listener;
    }

    /**
     * For kids and category types the adapter is only assigned after the fetch succeeds, so this
     * count is available only once that has happened.
     */
    public int numRow() {
        return adapter.getItemCount();
    }

    /**
     * Stores the request before checking the map, so a row not yet bound is reported later from
     * setModelToItem, and a bound one is reported at once. Only one listener and row are kept; a
     * new call replaces the previous request.
     */
    public void getViewbindingOfRow(int row, GetViewBindingListener<VB> getViewBindingListener) {
        this.getViewBindingListener = getViewBindingListener;
        this.rowViewBindingRequired = row;
        if(dataBindingList.containsKey(row)) {
            getViewBindingListener.getListViews(dataBindingList.get(row));
        }
    }

    /**
     * Receives the binding of the requested category row.
     */
    public interface GetViewBindingListener<VB extends ViewBinding> {
        void getListViews(VB viewBinding);
    }


}
