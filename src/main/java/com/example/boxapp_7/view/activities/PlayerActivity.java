/*
 * Runs one video item from the launching intent through IptvPlayerVod, which gets the intent, the
 * data-binding model, the player view and a listener built in onCreate. The model and the player
 * share that listener. Through it the player fills in the total duration, rebuilds the resolution,
 * audio and subtitle lists, and raises a resume prompt when the item was watched before. A
 * pre-draw listener on the window keeps D-pad focus on reachable controls. Each lifecycle stage
 * from onStart to onStop forwards its own name to exoplayerRelease, and any key press shows the
 * controller again.
 */
package com.example.boxapp_7.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.media3.common.C;

import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.ActivityPlayerBinding;
import com.example.boxapp_7.databinding.ItemTracksPlayerBinding;
import com.example.boxapp_7.models.activities.PlayerActivityModel;
import com.example.boxapp_7.models.adapters.ItemTracksPlayerModel;
import com.example.iptvsdk.common.generic_adapter.GenericAdapter;
import com.example.iptvsdk.player.exo.ExoTracks;
import com.example.iptvsdk.ui.player_vod.IptvPlayerVod;
import com.example.iptvsdk.ui.player_vod.IptvPlayerVodListener;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Player screen for one item from the launching intent. The intent is handed unchanged to
 * IptvPlayerVod. Each track list is picked by its media3 track type: audio, video (resolution)
 * or text (subtitles).
 */
public class PlayerActivity extends BaseActivity {
    /**
     * Assigned in onCreate after the listener is built; the listener callbacks read it later, so
     * it must be set before the player can fire anything.
     */
    private ActivityPlayerBinding mBinding;
    private PlayerActivityModel model;
    private IptvPlayerVod iptvPlayerVod;
    private Intent intentNextEpisode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras there is nothing to play. Calling finish() inside onCreate makes Android
        // skip onStart through onStop and go straight to onDestroy, so those overrides never touch
        // the unset player.
        if (getIntent().getExtras() == null) {
            Toast.makeText(this, "Error to pass movie data", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Cria o listener de eventos e passa para o modelo (FUNÇÃO CALLBACK)
        IptvPlayerVodListener iptvPlayerVodListener = new IptvPlayerVodListener() {
            @Override
            public void onTotalDurationReceived(long milleseconds) {
                super.onTotalDurationReceived(milleseconds);
                // The raw milliseconds are turned into display text by the player before they
                // reach the bound model.
                model.setDuration(iptvPlayerVod.formatTime(milleseconds));
            }

            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void onChangeTracksVideo(List<ExoTracks> tracks) {
                super.onChangeTracksVideo(tracks);
                // Each track callback rebuilds only its own list; the media3 type passed here
                // decides which RecyclerView gets the new adapter.
                setupTracksList(tracks, C.TRACK_TYPE_VIDEO);
            }

            @Override
            public void onChangeTracksAudio(List<ExoTracks> tracks) {
                super.onChangeTracksAudio(tracks);
                setupTracksList(tracks, C.TRACK_TYPE_AUDIO);
            }

            @Override
            public void onChangeTracksSubtitles(List<ExoTracks> tracks) {
                super.onChangeTracksSubtitles(tracks);
                setupTracksList(tracks, C.TRACK_TYPE_TEXT);
            }

            @Override
            public void alreadyWatched(boolean alreadyWatched) {
                super.alreadyWatched(alreadyWatched);
                // The model flag drives the prompt's visibility and also makes listenFocus pin
                // focus to the prompt's two buttons.
                model.setShowResumeModal(alreadyWatched);
                if (alreadyWatched) {
                    // This first request can run before the prompt has been laid out visible, so a
                    // second request is scheduled after the next layout pass.
                    mBinding.modalResume.btnYes.btnYes.requestFocus();
                    // Espera o layout do modal e então força o foco no botão "sim"
                    mBinding.modalResume.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // 1. Cancela a escuta para rodar apenas uma vez
                            mBinding.modalResume.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            // 2. Usa Handler com Looper da Main Thread para esperar um tempinho e forçar
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                mBinding.modalResume.btnYes.btnYes.requestFocus();
                            }, 500);
                        }
                    });
                }
            }
        };

        // The model is built before the binding and the player because both take it as a
        // constructor or setter argument.
        model = new PlayerActivityModel(iptvPlayerVodListener);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        mBinding.setModel(model);
        // The same listener instance given to the model is passed here, so both objects report
        // into one set of callbacks.
        iptvPlayerVod = new IptvPlayerVod(this, getIntent(), PlayerActivity.class, model, mBinding.playerView, iptvPlayerVodListener);

        // Starting with the controller shown also turns on the redirect in listenFocus for focused
        // views that have no id.
        model.setShowController(true, false);
        // The seek bar is handed to the player, which drives it from then on.
        iptvPlayerVod.setSeekbar(mBinding.seekBar);
        listenFocus();
    }

    /**
     * Registers a pre-draw check on the decor view that is never removed, so it runs before every
     * frame for the life of the window.
     */
    private void listenFocus() {
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            private View lastFocused;

            @Override
            public boolean onPreDraw() {
                View currentFocused = getCurrentFocus();
                // Work happens only when focus has moved since the previous pass; lastFocused
                // belongs to this one listener instance.
                if (currentFocused != null && currentFocused != lastFocused) {
                    int id = currentFocused.getId();
                    try {
                        // getResourceEntryName throws for View.NO_ID or ids with no resource
                        // entry, so the fallback logs the raw number instead.
                        String name = getResources().getResourceEntryName(id);
                        Log.d("Focus", "Foco em: " + name);
                    } catch (Exception e) {
                        Log.d("Focus", "Foco em: " + id);
                    }
                    // Focus on a view with no id while the controller shows is sent to
                    // linearLayout2. Returning here leaves lastFocused unchanged, so the same view
                    // is checked again on the next frame if focus stays there.
                    if (id == View.NO_ID && model.isShowController()) {
                        mBinding.linearLayout2.requestFocus();
                        return true;
                    }

                    // While the resume prompt shows, focus may move between Yes and No, but focus
                    // anywhere else is pulled back to Yes.
                    if (model.isShowResumeModal()) {
                        if (!mBinding.modalResume.btnYes.btnYes.hasFocus() && !mBinding.modalResume.btnNo.btnNo.hasFocus()) {
                            mBinding.modalResume.btnYes.btnYes.requestFocus();
                        }
                    }

                    lastFocused = currentFocused;
                }
                return true; // sempre retorna true para não cancelar o draw
            }
        };
        getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }


    /**
     * Every stage from start to stop calls exoplayerRelease with its own stage name; what each
     * stage does is decided inside IptvPlayerVod.
     */
    @Override
    public void onStart() {
        super.onStart();
        iptvPlayerVod.exoplayerRelease("onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        iptvPlayerVod.exoplayerRelease("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        iptvPlayerVod.exoplayerRelease("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        iptvPlayerVod.exoplayerRelease("onStop");
    }

    /**
     * Empty or null lists leave the existing adapter in place. The media3 track type picks the
     * target list.
     */
    private void setupTracksList(List<ExoTracks> tracks, int type) {
        if (tracks == null || tracks.size() == 0) return;
        // A fresh adapter is built on every callback and captures this call's tracks list and type
        // for its items and key handlers.
        GenericAdapter<ItemTracksPlayerModel, ItemTracksPlayerBinding> adapter = new GenericAdapter<>(this,
                new GenericAdapter.GenericAdapterHelper<ItemTracksPlayerModel, ItemTracksPlayerBinding>() {
                    @Override
                    public ItemTracksPlayerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
                        return ItemTracksPlayerBinding.inflate(inflater, parent, false);
                    }

                    @Override
                    public Single<ItemTracksPlayerModel> getItem(int position) {
                        ExoTracks track = tracks.get(position);
                        return Single.just(new ItemTracksPlayerModel(track.trackName, track));
                    }

                    @Override
                    public Observable<Integer> getTotalItems() {
                        return tracks.size() > 0 ? Observable.just(tracks.size()) : Observable.just(0);
                    }

                    @Override
                    public void setModelToItem(ItemTracksPlayerBinding binding, ItemTracksPlayerModel model, int position, GenericAdapter<ItemTracksPlayerModel, ItemTracksPlayerBinding> genericAdapter) {
                        binding.setModel(model);
                        // Choosing a track switches the player to it and closes the tracks panel.
                        binding.getRoot().setOnClickListener(v -> {
                            iptvPlayerVod.changeTrackPlayer(model.getExoTracks());
                            PlayerActivity.this.model.setShowTracks(false);
                        });
                        // The lists behave as one column ordered resolution, subtitles, audio.
                        // Down on the last item goes resolution→subtitles or subtitles→audio, and
                        // on the last audio item the key is consumed with no move. Up on the first
                        // item goes subtitles→resolution or audio→subtitles, and on the first
                        // resolution item it is consumed. Example: with 3 audio tracks, Down at
                        // position 2 returns true and focus stays put.
                        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (position == tracks.size() - 1) {
                                    if (type == C.TRACK_TYPE_VIDEO) {
                                        mBinding.tracksSubtitle.requestFocus();

                                    } else if (type == C.TRACK_TYPE_TEXT) {
                                        mBinding.tracksAudio.requestFocus();
                                    }
                                    return true;
                                }
                            }

                            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (position == 0) {
                                    if (type == C.TRACK_TYPE_TEXT) {
                                        //subtitles
                                        mBinding.tracksResolution.requestFocus();
                                    } else if (type == C.TRACK_TYPE_AUDIO) {
                                        mBinding.tracksSubtitle.requestFocus();
                                    }
                                    return true;
                                }
                            }

                            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                                // Left from any item in any list leaves the panel for the
                                // controller bar.
                                mBinding.linearLayout2.requestFocus();
                                return true;
                            }
                            // Keys not handled above, such as Right or Down inside a list, fall
                            // through to the default view handling.
                            return false;
                        });
                    }
                });

        // Track types other than these three get an adapter that is never attached.
        if (type == C.TRACK_TYPE_VIDEO) {
            mBinding.tracksResolution.setAdapter(adapter);
        } else if (type == C.TRACK_TYPE_AUDIO) {
            mBinding.tracksAudio.setAdapter(adapter);
        } else if (type == C.TRACK_TYPE_TEXT) {
            mBinding.tracksSubtitle.setAdapter(adapter);
        }
    }

    /**
     * Every key, back included, re-shows the controller with its second flag set to true. Focus
     * jumps to linearLayout2 only when the controller was hidden. The key then still goes on to
     * the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       if (!model.isShowController()) {
            model.setShowController(true, true);
            mBinding.linearLayout2.requestFocus();
        } else {
            model.setShowController(true, true);
        }
        return super.onKeyDown(keyCode, event);
    }

}
