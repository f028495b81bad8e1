/*
 * Drives playback of a movie, series episode or live stream in an IptvExoPlayer, using ids from
 * the launching Intent. The constructor validates the extras, routes the model's UI events to
 * player actions and starts loading at once. Movies load through IptvMovieDetails, episodes
 * through SeriesService (which also prepares the next-episode intent), and any other type plays as
 * live m3u8. Player callbacks update the model, the seek bar, and the totalDuration and
 * currentPosition fields that the seek helpers read. The host forwards lifecycle states through
 * exoplayerRelease, and pausing saves the position that a later launch can resume with
 * continueWatch.
 */
package com.example.iptvsdk.ui.player_vod;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.media3.common.C;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.example.iptvsdk.R;
import com.example.iptvsdk.data.models.xtream.seriesInfo.JsonMember1Item;
import com.example.iptvsdk.player.exo.ExoPlayerListener;
import com.example.iptvsdk.player.exo.ExoTracks;
import com.example.iptvsdk.player.exo.IptvExoPlayer;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.StreamPlayedDurationService;
import com.example.iptvsdk.ui.movie_details.IptvMovieDetails;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class IptvPlayerVod implements ExoPlayerListener {
    public static final String ON_PAUSE = "onPause";
    public static final String ON_RESUME = "onResume";
    public static final String ON_START = "onStart";
    public static final String ON_STOP = "onStop";

    private IptvExoPlayer iptvExoPlayer;
    private SeekBar seekBar;
    /**
     * Delays seek-bar seeks so that only the latest drag position is applied, since each new
     * progress event clears this queue.
     */
    private final Handler seekbarHandler = new Handler();
    /**
     * Target position in milliseconds for the 10-second skip actions. While it is above zero,
     * currentDuration stops updating the display so the skip target stays shown.
     */
    private long seekPosition = 0;
    private final Handler seekHandler = new Handler();
    private final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            if (iptvExoPlayer != null && seekPosition > 1) {
                iptvExoPlayer.seekTo(seekPosition);
            }
        }
    };
    public long totalDuration = 0;
    private long currentPosition = 0;
    /**
     * Position saved from an earlier session, loaded in getStreamData. It stays 0 when none is
     * found, and then continueWatch does nothing.
     */
    private long alreadyPlayedDuration = 0;
    private PlayerView playerView;
    private IptvPlayerVodModel iptvPlayerVodModel;
    private StreamPlayedDurationService streamPlayedDurationService;
    private int streamId;
    private String type;
    private Context context;
    private int seriesId;
    private Class<?> clazz;
    private Intent intentNextEpisode;
    private IptvPlayerVodListener iptvPlayerVodListener;

    public IptvPlayerVod(Context context,
                         Intent intent,
                         Class<?> clazz,
                         IptvPlayerVodModel iptvPlayerVodModel,
                         PlayerView playerView,
                         IptvPlayerVodListener iptvPlayerVodListener) {

        // "id" and "type" are always required, plus "seriesId" when type is "series". Because -1
        // and null are the defaults for absent keys, a missing one throws before any field is set.
        if (intent.getExtras() == null) {
            throw new RuntimeException(context.getString(R.string.error_to_pass_movie_data));
        }

        this.streamId = intent.getExtras().getInt("id", -1);
        this.type = intent.getExtras().getString("type", null);
        this.seriesId = intent.getExtras().getInt("seriesId", -1);

        if (streamId == -1 || type == null) {
            throw new RuntimeException(context.getString(R.string.error_to_pass_movie_id));
        } else if (type.equals("series") && seriesId == -1) {
            throw new RuntimeException(context.getString(R.string.error_to_pass_series_id));
        }

        this.context = context;
        this.clazz = clazz;
        this.iptvPlayerVodModel = iptvPlayerVodModel;
        this.iptvPlayerVodListener = iptvPlayerVodListener;
        this.playerView = playerView;
        iptvExoPlayer = new IptvExoPlayer(context, playerView);
        iptvExoPlayer = new IptvExoPlayer(context, playerView);
        iptvExoPlayer.setExoPlayerListener(this);
        this.streamPlayedDurationService = new StreamPlayedDurationService(context);
        // Controller visibility decides whether the player pushes UI updates, and the other model
        // events route to the public actions below.
        iptvPlayerVodModel.setModelListener(new IptvPlayerVodModel.IptvPlayerVodModelListener() {
            @Override
            public void onControllerVisibilityChanged(boolean visibility) {
                iptvExoPlayer.setUpdateUi(visibility);
            }

            @Override
            public void aspectRatioToggle() {
               IptvPlayerVod.this.aspectRatioToggle();
            }

            @Override
            public void togglePlayPause() {
                playPauseToggle();
            }

            @Override
            public void continueWatching() {
                continueWatch();
            }
        });
        // Loading starts inside the constructor, so the listener, model and view passed in must be
        // ready before construction.
        getStreamData();
    }

    public void setSeekbar(SeekBar seekbar) {
        this.seekBar = seekbar;

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only a focused seek bar reacts here. The setProgress calls from showDuration,
                // which happen only without focus, therefore never trigger a seek.
                if (seekBar.hasFocus()) {
                    seekByProgress(progress);
                    iptvPlayerVodModel.setActualPosition(formatTime(calculatePosition(totalDuration, progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Schedules a seek to the chosen percentage one second later, in place of one still queued. It
     * does nothing while the total duration is still unknown.
     */
    private void seekByProgress(int progress) {
        seekbarHandler.removeCallbacksAndMessages(null);
        Runnable seekRunnable = () -> {
            if (totalDuration <= 0) {
                return;
            }
            iptvExoPlayer.seekTo(calculatePosition(totalDuration, progress));
        };

        seekbarHandler.postDelayed(seekRunnable, 1000);
    }

    private long calculatePosition(long totalDuration, int percentage) {
        if (percentage < 0 || percentage > 100) {
            throw new IllegalArgumentException("A porcentagem deve estar entre 0 e 100.");
        }
        // For example, a 5,400,000 ms movie at 25 percent gives 1,350,000 ms, with the result
        // truncated toward zero.
        return (long) (totalDuration * (percentage / 100.0));
    }

    @Override
    public void isPlaying(boolean isPlaying) {
        iptvPlayerVodModel.setPlaying(isPlaying);
        // The controller and loading indicator are set to the opposite of the playing state.
        iptvPlayerVodModel.setShowController(!isPlaying, isPlaying);
        iptvPlayerVodModel.setShowLoading(!isPlaying);
    }

    @Override
    public void changeTrack(List<ExoTracks> tracks) {
        // Tracks are split by media type so the host can fill separate video, audio and subtitle
        // lists. A null or empty report sends nothing.
        if (tracks == null || tracks.isEmpty()) {
            return;
        }
        iptvPlayerVodListener.onChangeTracksVideo(getTracksByType(tracks, C.TRACK_TYPE_VIDEO));
        iptvPlayerVodListener.onChangeTracksAudio(getTracksByType(tracks, C.TRACK_TYPE_AUDIO));
        iptvPlayerVodListener.onChangeTracksSubtitles(getTracksByType(tracks, C.TRACK_TYPE_TEXT));

    }

    private List<ExoTracks> getTracksByType(List<ExoTracks> tracks, int type) {
        return Stream.of(tracks).filter(exoTracks -> exoTracks.type == type).toList();
    }


    @Override
    public void totalDuration(long totalDuration) {
        // Negative values are ignored, so the last valid duration stays in use for seeking and
        // progress.
        if (totalDuration < 0) {
            return;
        }
        this.totalDuration = totalDuration;
        iptvPlayerVodListener.onTotalDurationReceived(totalDuration);
    }

    /**
     * For example, 3,725,000 ms gives 01:02:05. Hours are not capped at 24, and zero or negative
     * input gives 00:00:00.
     */
    public String formatTime(long miliseconds) {
        if (miliseconds <= 0) {
            return "00:00:00";
        }
        long hours = (miliseconds / 1000) / 3600;
        long minutes = ((miliseconds / 1000) % 3600) / 60;
        long seconds = (miliseconds / 1000) % 60;
        return String.format(Locale.getDefault(),
                "%02d:%02d:%02d",
                hours, minutes, seconds);
    }

    private int calculateProgressPercentage(long actualDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        // Gives the rounded percentage for the seek bar; for example, 1,350,000 of 5,400,000 ms
        // gives 25.
        return Math.round(((float) actualDuration / totalDuration) * 100);
    }

    private void showDuration(long duration) {
        iptvPlayerVodModel.setActualPosition(formatTime(duration));
        if (seekBar != null && !seekBar.hasFocus()) {
            seekBar.setProgress(calculateProgressPercentage(duration, totalDuration));
        }
    }

    @Override
    public void currentDuration(long currentPosition) {
        // Ticks are ignored while a skip target is pending or the seek bar has focus, so the shown
        // position does not jump back. Zero or negative positions are also skipped, which keeps
        // the last stored currentPosition.
        if (currentPosition <= 0 || seekPosition > 0) {
            return;
        }
        if (seekBar != null && seekBar.hasFocus()) {
            return;
        }
        this.currentPosition = currentPosition;
        showDuration(currentPosition);
    }

    @Override
    public void endOfStream() {
        // The prepared next episode, if there is one, is opened before this screen is closed.
        if(intentNextEpisode != null){
            context.startActivity(intentNextEpisode);
        }
        iptvPlayerVodListener.finishActivity();
    }

    private void fastForward() {
        seekHandler.removeCallbacks(seekRunnable);
        // The first press starts from the last reported position, and later presses build on the
        // pending target, so three presses add 30 seconds. The target is clamped to totalDuration.
        if (seekPosition == 0) {
            seekPosition = currentPosition;
        }
        seekPosition += 10000;
        if (seekPosition > totalDuration) {
            seekPosition = totalDuration;
        }
        showDuration(seekPosition);
    }

    private void fastRewind() {
        seekHandler.removeCallbacks(seekRunnable);
        if (seekPosition == 0) {
            seekPosition = currentPosition;
        }
        // Clamped at zero, so rewinding 10 seconds from 4 seconds gives 0.
        seekPosition -= 10000;
        if (seekPosition < 0) {
            seekPosition = 0;
        }
        showDuration(seekPosition);

    }

    /**
     * The host must pass one of the ON_ constants; any other string is ignored.
     */
    public void exoplayerRelease(String state) {
        if (state.equals(ON_PAUSE)) {
            // Pausing stores currentPosition under this stream id and type, which getStreamData
            // reads on the next launch.
            savePlayedDuration();
            iptvExoPlayer.onPause();
        } else if (state.equals(ON_RESUME)) {
            iptvExoPlayer.onResume();
        } else if (state.equals(ON_START)) {
            iptvExoPlayer.onStart();
        } else if (state.equals(ON_STOP)) {
            iptvExoPlayer.onStop();
        }
    }

    private void savePlayedDuration() {
        streamPlayedDurationService.insertOrUpdate(streamId, currentPosition, type);
    }

    public void aspectRatioToggle() {
        // Adds one to the integer resize mode and wraps from ZOOM back to FIT. This cycles FIT,
        // FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM and back to FIT.
        int playerAspectRatio = playerView.getResizeMode();
        if (playerAspectRatio == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        } else {
            playerView.setResizeMode(playerAspectRatio + 1);
        }
    }

    public void playPauseToggle() {
        // The model's flag is flipped directly here; isPlaying also sets it when the player
        // reports its state.
        this.iptvPlayerVodModel.setPlaying(!iptvPlayerVodModel.isPlaying());
        iptvExoPlayer.togglePlayPause();
    }

    public void changeTrackPlayer(ExoTracks exoTracks) {
        iptvExoPlayer.changeTrack(exoTracks);
    }

    // Prepares the intent for the next episode, falling back to the first episode of the next season
    private void getNextEpisode(JsonMember1Item epAtual, List<JsonMember1Item> episodes) {
        // The same-season match needs the exact next number, so a gap such as episode 3 then 5
        // jumps to the next season's lowest-numbered episode instead. When neither exists,
        // intentNextEpisode stays null and endOfStream only closes the screen.
        Optional<JsonMember1Item> optional = Stream.of(episodes).filter(ep -> ep.getSeason() == epAtual.getSeason() && ep.getEpisodeNum() == epAtual.getEpisodeNum() + 1).findFirst();
        if(optional.isPresent()){
            intentNextEpisode = new Intent(context, clazz);
            // The episode id string must parse as an int, because the next launch reads "id" with
            // getInt.
            intentNextEpisode.putExtra("id", Integer.parseInt(optional.get().getId()) );
            intentNextEpisode.putExtra("type", "series");
            intentNextEpisode.putExtra("seriesId", seriesId);

        }else{
            Optional<JsonMember1Item> optionalNextSeason = Stream.of(episodes).filter(ep -> ep.getSeason() == epAtual.getSeason() + 1).sortBy(JsonMember1Item::getEpisodeNum).findFirst();
            if(optionalNextSeason.isPresent()){
                intentNextEpisode = new Intent(context, clazz);
                intentNextEpisode.putExtra("id", Integer.parseInt(optionalNextSeason.get().getId()) );
                intentNextEpisode.putExtra("type", "series");
                intentNextEpisode.putExtra("seriesId", seriesId);
            }
        }
    }

    private void getStreamData() {
        if (type.equals("movie")) {
            new IptvMovieDetails(context).getModel(streamId)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> {
                        Toast.makeText(context, R.string.error_to_load_movie_info, Toast.LENGTH_SHORT).show();
                        iptvPlayerVodListener.finishActivity();
                    })
                    .doOnSuccess(movie -> {
                        iptvPlayerVodModel.setStreamName(movie.getName());
                        iptvExoPlayer.play(String.valueOf(streamId), movie.getExtension(), "movie");
                    }).subscribe();
        } else if (type.equals("series")) {
            new SeriesService(context).getSeriesInfo(seriesId)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(error -> {
                        Toast.makeText(context, context.getString(R.string.error_to_load_series_info), Toast.LENGTH_SHORT).show();
                        iptvPlayerVodListener.finishActivity();
                    })
                    .doOnSuccess(seriesInfo -> {
                        iptvPlayerVodModel.setStreamName(seriesInfo.getInfo().getName());
                        // The episode is found by matching its string id to the launch id. If it
                        // is not listed, playback never starts and the screen closes.
                        Optional<JsonMember1Item> optional = Stream.of(seriesInfo.getEpisodes().obterEpisodesDisponiveis())
                                .filter(episode -> episode.getId().equals(String.valueOf(streamId)))
                                .findFirst();
                        if (optional.isPresent()) {
                            JsonMember1Item episode = optional.get();
                            iptvExoPlayer.play(String.valueOf(streamId), episode.getContainerExtension(), "series");
                            // Replaces the series title set above with a label such as "Name - S1
                            // E3" once the episode is known.
                            iptvPlayerVodModel.setStreamName(String.format(Locale.getDefault(),
                                    "%s - S%d E%d",
                                    seriesInfo.getInfo().getName(),
                                    episode.getSeason(),
                                    episode.getEpisodeNum()
                            ));
                            getNextEpisode(episode, seriesInfo.getEpisodes().obterEpisodesDisponiveis());
                        } else {
                            Toast.makeText(context, "Error to found episode", Toast.LENGTH_SHORT).show();
                            iptvPlayerVodListener.finishActivity();
                        }
                    }).subscribe();


        } else {
            // Any type other than "movie" or "series" is played as a live m3u8 stream.
            iptvExoPlayer.play(String.valueOf(streamId), "m3u8", "live");
        }

        // Runs alongside the stream load for every type. A positive saved position makes the host
        // offer to continue, and continueWatch then seeks there.
        streamPlayedDurationService.getPlayedDuration(streamId, type)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> Log.e("IptvPlayerVod", "Error to get played duration"))
                .doOnSuccess(duration -> {
                    if (duration > 0) {
                        alreadyPlayedDuration = duration;
                        iptvPlayerVodListener.alreadyWatched(true);
                    }

                }).subscribe();
    }


    public void continueWatch() {
        if (alreadyPlayedDuration > 0) {
            iptvExoPlayer.seekTo(alreadyPlayedDuration);
        }
    }
}
