/*
 * Shows one series, whose id comes from the intent extra "id", with its header, season buttons and
 * episode thumbnails, and lets the user open an episode in PlayerActivity or toggle the series as
 * a favourite. IptvSeriesDetails supplies the logo and episode lists through a listener, and the
 * header text and season ranges through Rx singles. A season button calls loadSeason, which
 * delivers a new episode list that replaces the episode adapter. loadFavorite caches the StreamXc
 * that favorite() needs, and it runs again after each add or delete. Background Rx work is applied
 * on the main thread.
 */
package com.example.boxapp_7.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;
import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.ActivitySeriesBinding;
import com.example.boxapp_7.databinding.BtnTemporadaBinding;
import com.example.boxapp_7.databinding.ThumbEpisodiosBinding;
import com.example.boxapp_7.listener.FavoriteButtonListener;
import com.example.boxapp_7.listener.SeriesActivityListener;
import com.example.boxapp_7.models.BtnTemporadaModel;
import com.example.boxapp_7.models.activities.SeriesActivityModel;
import com.example.iptvsdk.common.generic_adapter.GenericAdapter;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.ui.series_details.EpisodeModel;
import com.example.iptvsdk.ui.series_details.IptvSeriesDetails;
import com.example.iptvsdk.ui.series_details.SeriesDetailsListener;
import com.example.iptvsdk.utils.DialogErrorUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SeriesActivity extends BaseActivity implements SeriesActivityListener, FavoriteButtonListener {
    /**
     * Created at field init so it already exists when onCreate hands it to the binding.
     */
    private SeriesActivityModel mModel = new SeriesActivityModel();
    ActivitySeriesBinding mBinding;
    /**
     * Stays null until the first series lookup in loadFavorite succeeds; favorite() refuses to act
     * until then.
     */
    private StreamXc mStreamXc;
    private FavoritesService mFavoritesService;
    private SeriesService mSeriesService;
    /**
     * Series id read from the extras; -1 marks a missing value.
     */
    private int streamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() == null) {
            Toast.makeText(this, "Error to pass movie data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Defaulting to -1 detects a missing key, but a series whose real id is -1 is rejected the
        // same way.
        streamId = getIntent().getExtras().getInt("id", -1);
        if (streamId == -1) {
            Toast.makeText(this, "Error to pass movie id", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // The binding is set before any load starts, because the Rx and listener callbacks below
        // write straight to mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_series);
        mBinding.setModel(mModel);
        mBinding.setListener(this);
        mBinding.setFavoriteButtonListener(this);
        // Both services must exist before loadFavorite, which uses them right away.
        mSeriesService = new SeriesService(this);
        mFavoritesService = new FavoritesService(this);
        loadFavorite();

        loadDetails();
        listenFocus();

    }

    /**
     * Unlike the player screen, this check only logs focus changes and never moves focus.
     */
    private void listenFocus() {
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            private View lastFocused = null;
            @Override
            public boolean onPreDraw() {
                View current = getCurrentFocus();
                if (current != null && current != lastFocused) {
                    int id = current.getId();
                    try {
                        String name = getResources().getResourceEntryName(id);
                        Log.d("Focus", "Foco em: " + name);
                    } catch (Exception e) {
                        Log.d("Focus", "Foco em: " + id);
                    }

                    lastFocused = current;
                }
                return true;
            }
        };

        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(listener);
    }


    private void loadDetails() {
        IptvSeriesDetails iptvSeriesDetails = new IptvSeriesDetails(this);

        iptvSeriesDetails.loadLogoSeries();

        //Aqui podemos definir a temporada inicial que irá carregar os episodios
        iptvSeriesDetails.loadSeason(1);
        // Logo and episode callbacks arrive through this listener. The header and seasons come
        // from the Rx chains further down.
        iptvSeriesDetails.setSeriesDetailsListener(new SeriesDetailsListener() {
            @Override
            public void showLogoSeries(String logoUrl) {
                super.showLogoSeries(logoUrl);
                mModel.setLogoCurrentStream(logoUrl);
            }

            @Override
            public void episodes(List<EpisodeModel> episodes) {
                super.episodes(episodes);
                // Each delivered list, including those caused by a season click, builds a new
                // adapter that replaces the previous one.
                populateEpisodes(episodes);
            }
        });

        // The header gets the name, an empty second field and a "year | genre | cast" line. For
        // example, 2019, Drama and "A, B" give "2019 | Drama | A, B". Failures are only logged and
        // the header stays as it was.
        iptvSeriesDetails.getModel(streamId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(seriesDetailsModel -> mModel.setCurrentStream(seriesDetailsModel.getName(), "", String.format(Locale.getDefault(), "%s | %s | %s", seriesDetailsModel.getYear(),
                        seriesDetailsModel.getGenre(), seriesDetailsModel.getCast()), seriesDetailsModel.getDescription(), seriesDetailsModel.getImage())).doOnError(throwable -> {
                    Log.e("MainActivity", "loadDetails: ", throwable);
                }).subscribe();

        //aqui pega as temporadas
        Single.create(emitter -> {
            // The inner single is wrapped in Single.create so its map result flows into the outer
            // chain. Each entry maps a season number to a list whose first two values are the
            // first and last episode numbers.
            iptvSeriesDetails.getFirstAndLastEpisodesBySeason().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(r -> {
                List<BtnTemporadaModel> models = new ArrayList<>();
                for (Map.Entry<Integer, List<Integer>> entry : r.entrySet()) {
                    BtnTemporadaModel temporadaModel = new BtnTemporadaModel();
                    // Season 3 with episodes [1, 10] becomes season "03" and range "E01 - E10".
                    // The two-digit padding lets the string sort below match numeric order for
                    // seasons up to 99.
                    temporadaModel.setSeason(String.format(Locale.getDefault(), "%02d", entry.getKey()));
                    temporadaModel.setEpisodes(String.format(Locale.getDefault(), "E%02d - E%02d", entry.getValue().get(0), entry.getValue().get(1)));
                    models.add(temporadaModel);
                }

                if (models.size() > 0) {
                    models = Stream.of(models).sortBy(BtnTemporadaModel::getSeason).toList();
                }
                // An empty map still emits an empty list, which yields an adapter with zero items.
                emitter.onSuccess(models);
            }).doOnError(throwable -> {
                Log.e("MainActivity", "loadDetails: ", throwable);
                // Errors are forwarded to the outer single, which logs them a second time.
                emitter.onError(throwable);
            }).subscribe();
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).doOnError(throwable -> {
            Log.e("MainActivity", "loadDetails: ", throwable);
        }).doOnSuccess(r -> {
            // The cast is needed because Single.create here carries no element type.
            List<BtnTemporadaModel> models = (List<BtnTemporadaModel>) r;
            GenericAdapter<BtnTemporadaModel, BtnTemporadaBinding> adapter = new GenericAdapter<>(SeriesActivity.this,
                    new GenericAdapter.GenericAdapterHelper<BtnTemporadaModel, BtnTemporadaBinding>() {
                        // Starts at 1 to match the first loadSeason(1) call, and is shared by
                        // every button this adapter binds.
                        int selectedSeason = 1;
                        @Override
                        public BtnTemporadaBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
                            return BtnTemporadaBinding.inflate(inflater, parent, false);
                        }

                        @Override
                        public Single<BtnTemporadaModel> getItem(int position) {
                            return Single.just(models.get(position));
                        }

                        @Override
                        public Observable<Integer> getTotalItems() {
                            return models.size() > 0 ? Observable.just(models.size()) : Observable.just(0);
                        }

                        @Override
                        public void setModelToItem(BtnTemporadaBinding binding, BtnTemporadaModel model, int position, GenericAdapter<BtnTemporadaModel, BtnTemporadaBinding> genericAdapter) {
                            // The padded label is parsed back to a number, so "03" gives 3 for
                            // comparison and loading.
                            int season = Integer.parseInt(model.getSeason());
                            if (selectedSeason == season) {
                                binding.getRoot().setSelected(true);
                            }

                            binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                        // Left on the first season button moves focus to
                                        // imageView7; on later buttons the key falls through to
                                        // normal navigation.
                                        if (position == 0) {
                                            mBinding.imageView7.requestFocus();
                                            return true;
                                        }
                                    }
                                }
                                return false;
                            });

                            binding.setModel(model);
                            // The new episode list arrives later through the episodes callback.
                            // Rebinding every button here refreshes which one shows as selected.
                            binding.getRoot().setOnClickListener(v -> {
                                iptvSeriesDetails.loadSeason(season);
                                selectedSeason = season;
                                genericAdapter.notifyDataSetChanged();
                            });
                        }
                    });
            mBinding.include4.seasons.setAdapter(adapter);
        }).subscribe();


    }

    /**
     * Builds an adapter over the given list as-is; each item routes taps to this activity through
     * the bound listener.
     */
    private void populateEpisodes(List<EpisodeModel> episodes) {
        GenericAdapter<EpisodeModel, ThumbEpisodiosBinding> adapter = new GenericAdapter<>(this,
                new GenericAdapter.GenericAdapterHelper<EpisodeModel, ThumbEpisodiosBinding>() {
                    @Override
                    public ThumbEpisodiosBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
                        return ThumbEpisodiosBinding.inflate(inflater, parent, false);
                    }

                    @Override
                    public Single<EpisodeModel> getItem(int position) {
                        return Single.just(episodes.get(position));
                    }

                    @Override
                    public Observable<Integer> getTotalItems() {
                        return episodes.size() > 0 ? Observable.just(episodes.size()) : Observable.just(0);
                    }

                    @Override
                    public void setModelToItem(ThumbEpisodiosBinding binding, EpisodeModel model, int position, GenericAdapter<EpisodeModel, ThumbEpisodiosBinding> genericAdapter) {
                        binding.setModel(model);
                        // The activity itself is the item listener, so a tap on an episode reaches
                        // watch().
                        binding.setListener(SeriesActivity.this);
                        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                    // As on the season row, Left on the first episode jumps to
                                    // imageView7.
                                    if (position == 0) {
                                        mBinding.imageView7.requestFocus();
                                        return true;
                                    }
                                }
                            }
                            return false;
                        });

                    }
                });
        // runOnUiThread runs at once when already on the main thread and otherwise queues the
        // call, so setAdapter always happens on the UI thread.
        runOnUiThread(() -> {
            mBinding.include5.episodios.setAdapter(adapter);
        });

    }

    @Override
    public void watch(EpisodeModel model) {
        Intent intent = new Intent(this, PlayerActivity.class);
        // The episode id string is parsed to an int, which throws NumberFormatException if it is
        // not numeric. The "type" and "seriesId" extras travel with it inside the intent that
        // PlayerActivity passes on.
        intent.putExtra("id", Integer.parseInt(model.getId()));
        intent.putExtra("type", "series");
        intent.putExtra("seriesId", streamId);
        startActivity(intent);
    }

    @Override
    public void backToHome() {
        finish();
    }

    /**
     * Two lookups run in sequence: the series by id, converted to a StreamXc and cached, then a
     * favourite check on that stream. The result sets both the model flag and the button's
     * selected state.
     */
    private void loadFavorite() {
        mSeriesService.getSeriesById(streamId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r -> {
                    mStreamXc = r.toStream();
                    mFavoritesService.isFavorite(mStreamXc).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(isFavorite -> {
                                mModel.setFavorite(isFavorite);
                                mBinding.include4.btnFavoriteLayout.btnFavorite.setSelected(isFavorite);
                                Log.d("MainActivity", "loadFavorite: " + isFavorite);
                            }).doOnError(throwable -> {
                                Log.e("MainActivity", "loadFavorite: ", throwable);
                            }).subscribe();
                }).doOnError(throwable -> {
                    Log.e("MainActivity", "loadFavorite: ", throwable);
                }).subscribe();
    }


    @Override
    public void favorite() {
        // Until loadFavorite has cached the stream there is nothing to add or delete, so the user
        // is asked to retry.
        if (mStreamXc == null) {
            Toast.makeText(this, R.string.loading_movie_data_try_again_in_moments, Toast.LENGTH_SHORT).show();
            return;
        }
        // The model flag picks delete or add. On completion the flag is set right away, then
        // loadFavorite re-reads the stored state.
        if (mModel.isFavorite()) {
            mFavoritesService.delete(mStreamXc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                mModel.setFavorite(false);
                loadFavorite();
            }).doOnError(throwable -> {
                Log.e("MainActivity", "favorite: ", throwable);
                DialogErrorUtil.showError(this, throwable, getString(R.string.favorite_error), getString(R.string.occurred_an_error_to_remove_this_movie_to_favorites));
            }).subscribe();
        } else mFavoritesService.add(mStreamXc).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
            mModel.setFavorite(true);
            loadFavorite();
        }).doOnError(throwable -> {
            Log.e("MainActivity", "favorite: ", throwable);
            DialogErrorUtil.showError(this, throwable, getString(R.string.favorite_error), getString(R.string.occurred_an_error_to_add_this_movie_to_favorites));
        }).subscribe();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Escape are consumed here and close the screen without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            backToHome();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Down while focus is anywhere in the season row moves focus to the episode list,
            // skipping default navigation.
            if (mBinding.include4.seasons.hasFocus()) {
                mBinding.include5.episodios.requestFocus();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
