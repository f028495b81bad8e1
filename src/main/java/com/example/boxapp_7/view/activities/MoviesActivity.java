/*
 * Shows the details screen for one movie whose id comes in the "id" intent extra, and closes at
 * once with a toast when the extras or the id are missing. Header text and logo are loaded through
 * IptvMovieDetails into a MainActivityModel bound to the layout. The stream record is fetched
 * separately to drive the favorite button, the play action and a row of related titles. Play and
 * favorite need that record and show a toast until it has arrived. Each completed favorite add or
 * remove re-runs loadFavorite, which fetches the stream again and rebuilds the related row.
 */
package com.example.boxapp_7.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.ActivityMoviesBinding;
import com.example.boxapp_7.databinding.ItemStreamMainListBinding;
import com.example.boxapp_7.listener.FavoriteButtonListener;
import com.example.boxapp_7.listener.MoviesActivityListener;
import com.example.boxapp_7.models.activities.MainActivityModel;
import com.example.boxapp_7.models.activities.MoviesActivityModel;
import com.example.iptvsdk.common.generic_adapter.GenericAdapter;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.services.CategoriesService;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.ui.list_stream.IptvListStream;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;
import com.example.iptvsdk.ui.movie_details.IptvMovieDetails;
import com.example.iptvsdk.ui.movie_details.MoviesDetailsListener;
import com.example.iptvsdk.utils.DialogErrorUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoviesActivity extends BaseActivity implements MoviesActivityListener, FavoriteButtonListener {
    private ActivityMoviesBinding binding;
    /**
     * Created with a null argument and bound to the layout; loadDetails fills its header fields
     * and logo.
     */
    private MainActivityModel mainActivityModel;
    /**
     * Holds the favorite flag that favorite() reads to choose between add and remove.
     */
    private MoviesActivityModel model;
    private CategoriesService categoriesService;

    /**
     * Comes from the "id" extra, where -1 marks a missing value and closes the activity.
     */
    private int streamId;
    private StreamService streamService;
    private FavoritesService favoritesService;
    private boolean isFavorite = false;
    /**
     * Null until getMovie succeeds; watchMovie and favorite refuse to act while it is null.
     */
    private StreamXc streamXc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each failure path finishes and returns, so nothing below runs without a valid id.
        if(getIntent().getExtras() == null){
            Toast.makeText(this, "Error to pass movie data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // getInt returns the -1 default when the key is absent, and the next check treats that as
        // an error.
        streamId = getIntent().getExtras().getInt("id",-1);
        if(streamId == -1){
            Toast.makeText(this, "Error to pass movie id", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        streamService = new StreamService(getApplicationContext(),false);
        categoriesService = new CategoriesService(getApplicationContext());

        favoritesService = new FavoritesService(getApplicationContext());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movies);
        model = new MoviesActivityModel();
        // Assigned inline so that loadDetails updates the same instance the layout shows.
        binding.setMainActivityModel(mainActivityModel = new MainActivityModel(null));
        binding.setListener(this);
        binding.setFavoriteButtonListener(this);

        // Both loads start independently, and only loadFavorite sets streamXc.
        loadDetails();
        loadFavorite();
    }

    private void loadFavorite(){
        // The kids check and the favorite check run only after the stream arrives, because they
        // need its category, its type or the record itself. They don't wait for each other.
        streamService.getMovie(streamId).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(streamXc -> {
                    this.streamXc = streamXc;
                    categoriesService.isKidsCategory(streamXc.getCategoryId(), streamXc.getStreamType()).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(this::alsoWatch).doOnError(throwable -> {
                                Log.e("MainActivity", "loadFavorite: ",throwable);
                            }).subscribe();

                    favoritesService.isFavorite(streamXc).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(isFavorite->{
                                // The model flag and the button's selected state are set together,
                                // so each reload shows the stored favorite state.
                                model.setFavorite(isFavorite);
                                binding.include4.btnFavorite.btnFavorite.setSelected(isFavorite);

                                Log.d("MainActivity", "loadFavorite: " + isFavorite);
                            }).doOnError(throwable -> {
                                Log.e("MainActivity", "loadFavorite: ",throwable);
                            }).subscribe();
                }).doOnError(throwable -> {
                    Log.e("MainActivity", "loadFavorite: ",throwable);
                }).subscribe();
    }

    @Override
    public void backToHome() {
        finish();
    }

    @Override
    public void watchMovie() {
        if(streamXc == null){
            Toast.makeText(this, R.string.loading_movie_data_try_again_in_moments, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, PlayerActivity.class);
        // The player gets the stream record's own id, not the id from the intent.
        intent.putExtra("id", streamXc.getStreamId());
        intent.putExtra("type", "movie");
        startActivity(intent);
    }

    @Override
    public void favorite() {
        if(streamXc == null){
            Toast.makeText(this, R.string.loading_movie_data_try_again_in_moments, Toast.LENGTH_SHORT).show();
            return;
        }
        // The model flag picks delete or add. After either one completes, the flag is flipped and
        // loadFavorite reads the stored state again.
        if(model.isFavorite()) {
           favoritesService.delete(streamXc).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        model.setFavorite(false);
                        loadFavorite();
                    }).doOnError(throwable -> {
                        Log.e("MainActivity", "favorite: ",throwable);
                        // On error the flag stays unchanged, and the failure is logged and shown
                        // in a dialog.
                        DialogErrorUtil.showError(this,throwable,getString(R.string.favorite_error),getString(R.string.occurred_an_error_to_remove_this_movie_to_favorites));
                    }).subscribe();
        }else{
            favoritesService.add(streamXc).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        model.setFavorite(true);
                        loadFavorite();
                    }).doOnError(throwable -> {
                        Log.e("MainActivity", "favorite: ",throwable);
                        DialogErrorUtil.showError(this,throwable,getString(R.string.favorite_error),getString(R.string.occurred_an_error_to_add_this_movie_to_favorites));
                    }).subscribe();
        }

    }

    /**
     * Fills the horizontal grid with movie entries from IptvListStream, loaded with the kids flag
     * that the category check returned.
     */
    private void alsoWatch(boolean isKids){
        // Grows by one id per bound item and is never cleared while this adapter lives.
        List<Integer> idsAlreadyUsed = new ArrayList<>();
        IptvListStream iptvListStream = new IptvListStream(this,false, "movie",-1);
        iptvListStream.loadKids(isKids);
        GenericAdapter genericAdapter = new GenericAdapter<ListStreamsModel, ItemStreamMainListBinding>(getApplicationContext(), new GenericAdapter.GenericAdapterHelper<ListStreamsModel, ItemStreamMainListBinding>() {
            @Override
            public ItemStreamMainListBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
                return ItemStreamMainListBinding.inflate(layoutInflater, parent, false);

            }

            @Override
            public Single<ListStreamsModel> getItem(int position) {
                // The query gets the ids bound so far as they are now; binds go on adding to the list.
                return isKids ? iptvListStream.getModel(position) : iptvListStream.getModel(new ArrayList<>(idsAlreadyUsed));
            }

            @Override
            public Observable<Integer> getTotalItems() {
                return iptvListStream.getTotalItems();
            }

            @Override
            public void setModelToItem(ItemStreamMainListBinding binding, ListStreamsModel model, int position, GenericAdapter<ListStreamsModel, ItemStreamMainListBinding> genericAdapterInstance) {

                // Recorded before binding, so later getItem calls for the non-kids list include
                // this id.
                idsAlreadyUsed.add(model.getId());
                binding.setModel(model);
                // A click opens another MoviesActivity on top of this one for the chosen id.
                binding.getRoot().setOnClickListener(v -> openDetails("movie", model.getId()));

            }



        });
        binding.horizontalGridView.setAdapter(genericAdapter);
    }

    /**
     * Any type other than "movie" opens SeriesActivity; the code here calls it only with "movie".
     */
    public void openDetails(String type, int streamId) {
        Intent intent = new Intent(this, type.equals("movie") ? MoviesActivity.class : SeriesActivity.class);
        intent.putExtra("id", streamId);
        startActivity(intent);
    }

    public void loadDetails() {
        IptvMovieDetails iptvMovieDetails = new IptvMovieDetails(this);
        iptvMovieDetails.loadLogoMovie();
        iptvMovieDetails.setMoviesDetailsListener(new MoviesDetailsListener(){
            @Override
            public void showLogoMovie(String logo) {
                // The logo reaches the header only through this override, which keeps the base
                // behavior too.
                super.showLogoMovie(logo);
                mainActivityModel.setLogoCurrentStream(logo);
            }
        });

        // On failure a toast shows and the header stays empty. On success the header gets the
        // name, an empty subtitle, a "year | genre | duration" line, the description and the
        // image; for example "2021", "Action" and "02:10:00" give "2021 | Action | 02:10:00".
        iptvMovieDetails.getModel(streamId).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    Toast.makeText(this, "Error to load movie info", Toast.LENGTH_SHORT).show();
                })
                .doOnSuccess(movieDetailsModel -> {
                    mainActivityModel.setCurrentStream(movieDetailsModel.getName(), "", String.format(Locale.getDefault(), "%s | %s | %s", movieDetailsModel.getYear(), movieDetailsModel.getGenre(), movieDetailsModel.getDuration()), movieDetailsModel.getDescription(),movieDetailsModel.getImage());

                }).subscribe();
    }


}
