/*
 * Wraps a Media3 ExoPlayer bound to a PlayerView and plays IPTV streams whose URL it builds from
 * stored settings, choosing HLS or progressive loading from the URL. The constructor builds the
 * player once. play() sends a channel-change notice to the API, rebuilds the HTTP source factory
 * with the stored user agent and starts playback. An inner Player.Listener and a one-second
 * Handler loop push state, duration, position and the track list to the single ExoPlayerListener,
 * and changeTrack() applies the user's pick back as a track override. The host's onStart,
 * onResume, onPause and onStop calls create and release the player and undo any temporary volume
 * change.
 */
package com.example.iptvsdk.player.exo;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.DefaultTrackNameProvider;
import androidx.media3.ui.PlayerView;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.data.api.ApiManager;
import com.example.iptvsdk.data.api.IApi;
import com.example.iptvsdk.services.AuthenticationService;
import com.example.iptvsdk.services.VolumeService;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IptvExoPlayer implements PlayerView.ControllerVisibilityListener {

    private Context context;

    private PlayerView playerView;

    /**
     * Null before initializePlayer() and after releasePlayer(); while it is null the public
     * controls return early or report 0.
     */
    private ExoPlayer player;

    /**
     * Created anew on each play(url) call, so it stays null until the first call; getMediaSource()
     * reads it and must run after it is set.
     */
    private DataSource.Factory dataSourceFactory;

    private AuthenticationService authenticationService;

    private IptvSettings iptvSettings;

    private IApi api;

    /**
     * Set once setTemporaryVolume() has changed the volume; onPause(), onStop() and
     * releasePlayer() ask VolumeService to revert only when it is true.
     */
    private boolean temporaryVolume = false;

    private VolumeService volumeService;

    private ExoPlayerListener exoPlayerListener;

    /**
     * Gates the one-second position loop: the runnable reschedules itself only while this is true.
     */
    private boolean updateUi = true;

    public IptvExoPlayer(Context context, PlayerView playerView) {
        this.context = context;
        this.playerView = playerView;

        // The application context must be an IptvApplication or the cast throws
        // ClassCastException; its isMobile() flag shapes the auth data sent on channel changes.
        this.authenticationService = new AuthenticationService(this.context, ((IptvApplication) this.context.getApplicationContext()).isMobile());
        this.iptvSettings = new IptvSettings(this.context);
        api = ApiManager.getInstance(context);
        playerView.setControllerVisibilityListener(this);
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        // The player exists from construction on, so play() can be called straight away; only
        // onStop() releases it.
        initializePlayer();
    }

    public void setExoPlayerListener(ExoPlayerListener exoPlayerListener) {
        this.exoPlayerListener = exoPlayerListener;
    }

    public void play(String streamId, String extension, String streamType) {
        // Builds apiUrl + path + "/" + username + "/" + password + "/" + streamId + "." +
        // extension. For example, streamType "movie", streamId "42" and extension "mp4" end in
        // "movie/<user>/<pass>/42.mp4". The API URL is concatenated as stored, so any separating
        // slash must already be part of it.
        String url = iptvSettings.getApiUrl() +
                getPathContent(streamType) + "/" +
                iptvSettings.getUsername() + "/" +
                iptvSettings.getPassword() + "/" +
                streamId + "." + extension;
        play(url);
    }

    private String getPathContent(String streamType) {
        // Only these three exact values map to a path. Any other type yields an empty segment, so
        // the URL goes straight on with "/" and the username, and a null streamType throws
        // NullPointerException.
        if(streamType.equals("live"))
            return "live";
        else if(streamType.equals("movie"))
            return "movie";
        else if(streamType.equals("series"))
            return "series";

        return "";
    }

    /**
     * Requires an initialized player: after onStop() has released it, onStart() or onResume() must
     * run first, or setMediaSource throws NullPointerException.
     */
    public void play(String url) {
        // Envia o sinal de troca de canal
        try {
            // The channel-change notice is fire-and-forget on the IO scheduler, and playback does
            // not wait for it. If building the auth data throws, the exception is rethrown
            // unchecked and no media source is set.
            api.changeChannel(authenticationService.getAuthDataV2(((IptvApplication) context.getApplicationContext()).isMobile()))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Rebuilt on every call so that a user agent stored since the last play is sent;
        // cross-protocol redirects let an http URL redirect to https and back.
        this.dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent(iptvSettings.getUserAgent());

        // Must follow the factory assignment above, since getMediaSource() reads
        // dataSourceFactory.
        MediaSource mediaSource = getMediaSource(url);
        // setMediaSource clears the current item and resets the position, so switching channels
        // needs no explicit stop; prepare() then play() start loading and playback.
        player.setMediaSource(mediaSource);
        this.player.prepare();
        this.player.play();
    }


    public long getCurrentPosition() {
        if(this.player == null)
            return 0;

        return player.getCurrentPosition();
    }

    public void seekTo(long position) {
        if(player == null)
            return;

        Log.d("IptvExoPlayer", "seekTo: " + position);
        this.player.seekTo(position);
    }

    public void pause(){
        if(this.player == null)
            return;

        player.pause();
    }

    public void resume(){
        if(this.player == null)
            return;

        player.play();
    }

    public void stop(){
        if(this.player == null)
            return;

        player.stop();
    }

    /**
     * isPlaying() is false while buffering even when playback was requested, so a toggle during
     * buffering issues play() again rather than pausing.
     */
    public void togglePlayPause(){
        if(this.player == null)
            return;

        if(this.player.isPlaying())
            this.player.pause();
        else
            this.player.play();
    }

    /**
     * Changes the volume through a VolumeService that is created on first use, and marks it for
     * revert; target is passed through unchanged.
     */
    public void setTemporaryVolume(int target) {
        this.temporaryVolume = true;

        if(this.volumeService == null)
            this.volumeService = new VolumeService(this.context);

        this.volumeService.setVolume(target);
    }

    /**
     * Does nothing when a player already exists, so repeated lifecycle calls are harmless; it
     * returns true in every case.
     */
    protected boolean initializePlayer() {
        if (this.player == null) {
            // EXTENSION_RENDERER_MODE_PREFER places extension decoders, when bundled, ahead of the
            // platform decoders.
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context)
                    .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);

            this.player = new ExoPlayer.Builder(this.context, renderersFactory)
                    .setTrackSelector(new DefaultTrackSelector(context))
                    .build();
            this.player.addListener(new PlayerEventListener());

            playerView.setPlayer(this.player);

            // style subtitulo
            CaptionStyleCompat captionStyle = new CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, null);
            // White text with a black drop shadow over a transparent background and window; the
            // null typeface keeps the default font.
            playerView.getSubtitleView().setStyle(captionStyle);
        }
        return true;
    }

    /**
     * Any URL containing "m3u8", query string included, goes to HLS and everything else to
     * progressive loading: ".../live/u/p/10.m3u8" is HLS and ".../movie/u/p/42.mp4" is
     * progressive. Both factories read dataSourceFactory, so it must already be set.
     */
    protected MediaSource getMediaSource(String url) {
        if (url.contains("m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(url));
        }

        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(url));
    }

    /**
     * Passing true runs the position loop at once, and it then repeats every 1000 ms; passing
     * false removes any pending run, which stops the loop.
     */
    public void setUpdateUi(boolean updateUi) {
        this.updateUi = updateUi;
        if(this.updateUi) {
            handler.post(runnable);
        }
        else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * the loop and its listener calls run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Position is reported only while playing; when paused or buffering, the loop keeps
            // rescheduling without a callback.
            if(player != null && player.isPlaying()) {
                exoPlayerListener.currentDuration(player.getCurrentPosition());
            }

            // Repetir a execução a cada segundo
            if(updateUi)
                handler.postDelayed(this, 1000);
        }
    };

    /**
     * Nulling the field turns the public controls into no-ops and lets initializePlayer() build a
     * fresh player later; detaching the view stops it pointing at the released instance.
     */
    protected void releasePlayer() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
            this.playerView.setPlayer(null);

            if(temporaryVolume) {
                if (this.volumeService != null)
                    this.volumeService.revertVolume();
            }
        }
    }

    public void onStart() {
        initializePlayer();
        if (playerView != null)
            playerView.onResume();
    }

    /**
     * Acts only when onStop() has released the player; otherwise the existing player and view are
     * left as they are.
     */
    public void onResume() {
        if(this.player == null) {
            initializePlayer();
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    /**
     * Restores any temporary volume without pausing playback.
     */
    public void onPause() {
        if(this.volumeService != null && temporaryVolume) {
            this.volumeService.revertVolume();
        }
    }

    /**
     * Reverts the volume, pauses the view and then releases the player, so onStart() or onResume()
     * must rebuild it before the next play().
     */
    public void onStop() {
        if(this.volumeService != null && temporaryVolume) {
            this.volumeService.revertVolume();
        }

        if (playerView != null)
            playerView.onPause();
        releasePlayer();
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        
    }

    /**
     * Relays ExoPlayer events to the ExoPlayerListener; initializePlayer() gives each new player
     * its own instance.
     */
    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                exoPlayerListener.endOfStream();
            }

            if(exoPlayerListener != null) {
                if(player != null) {
                    // Playing means playWhenReady is set and the state is READY, so buffering
                    // reports false. Only state changes trigger this, so a pause that leaves the
                    // state at READY sends no new value here. The duration can be C.TIME_UNSET
                    // when the stream length is unknown.
                    exoPlayerListener.isPlaying(player.getPlayWhenReady() && playbackState == Player.STATE_READY);
                    exoPlayerListener.totalDuration(player.getDuration());
                }
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            // Each track change rebuilds the full track list and sends it.
            getTracks(tracks);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
        }
    }

    /**
     * Lists every supported track of every group with a display name, its group, its index and its
     * type; unsupported tracks are skipped, and an empty Tracks yields an empty list. Video names
     * get a resolution prefix, so "1280 × 720, 2.50 Mbps" becomes "HD - 1280 × 720, 2.50 Mbps".
     */
    public void getTracks(Tracks tracks) {
        DefaultTrackNameProvider trackNameProvider = new DefaultTrackNameProvider(context.getResources());

        List<ExoTracks> exoTracks = new ArrayList<>();
        for (Tracks.Group trackGroup : tracks.getGroups()) {
            for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                if (trackGroup.isTrackSupported(trackIndex)) {
                    String name = trackNameProvider.getTrackName(trackGroup.getTrackFormat(trackIndex));

                    if(trackGroup.getType() == C.TRACK_TYPE_VIDEO)
                        name = getResolutionName(name) + " - " + name;

                    // trackIndex is the position inside its group, which changeTrack() needs
                    // together with the media track group.
                    exoTracks.add(new ExoTracks(trackGroup.getMediaTrackGroup(), trackIndex, name, trackGroup.getType()));
                }
            }
        }

        this.exoPlayerListener.changeTrack(exoTracks);
    }

    /**
     * Overrides selection for the chosen track's type with that single track. setOverrideForType
     * replaces only an earlier override of the same type, so picking an audio track keeps a video
     * pick. Does nothing while no player exists.
     */
    public void changeTrack(ExoTracks exoTrack) {
        if(this.player == null)
            return;

        this.player.setTrackSelectionParameters(this.player.getTrackSelectionParameters()
                .buildUpon()
                .setOverrideForType(new TrackSelectionOverride(exoTrack.trackGroup, exoTrack.trackIndex))
                .build());
    }

    /**
     * Expects "width × height" with the multiplication sign and single spaces, before any ", "
     * and the bitrate that the track name adds; any other shape returns "Formato Inválido", and
     * non-numeric parts throw NumberFormatException. Both sides must reach a threshold: 1920 × 800
     * fails Full HD on height and falls to "HD".
     */
    private String getResolutionName(String resolution) {
        String[] parts = resolution.split(",")[0].split(" × ");
        if (parts.length == 2) {
            int width = Integer.parseInt(parts[0]);
            int height = Integer.parseInt(parts[1]);

            // Resoluções maiores são verificadas primeiro
            if (width == 720 && height == 480) {
                return "SD";
            } else if (width >= 10240 && height >= 4320) {
                return "10K";
            } else if (width >= 7680 && height >= 4320) {
                return "8K";
            } else if (width >= 5120 && height >= 2880) {
                return "5K";
            } else if (width >= 3840 && height >= 2160) {
                return "UHD";
            } else if (width >= 2560 && height >= 1440) {
                return "Quad HD";
            } else if (width >= 1920 && height >= 1080) {
                return "Full HD";
            } else if (width >= 1280 && height >= 720) {
                return "HD";
            } else {
                return "Outra Resolução";
            }
        }
        return "Formato Inválido";
    }


    /**
     * Returns error code 0 and an empty message for every playback error, so the PlayerView shows
     * blank error text.
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException e) {
            return Pair.create(0, "");
        }
    }
}
