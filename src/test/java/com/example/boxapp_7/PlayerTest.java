/*
 * Drives PlayerActivity under Robolectric against the stub server's media and checks what the
 * screen and media3 player show. Each screen is built from an intent carrying an id and type, plus
 * a series id for episodes. Small helpers read the player held by the PlayerView, its current
 * media URI, a label's text, and the played duration stored for a stream. The episode test plays
 * to the end, saves the position by leaving, resumes it and follows the chain of next episodes.
 * The track test feeds one video track straight to IptvExoPlayer, and the last test checks the
 * stream URLs built from the server setting.
 */
package com.example.boxapp_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.ui.PlayerView;

import com.example.boxapp_7.view.activities.PlayerActivity;
import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.player.exo.ExoPlayerListener;
import com.example.iptvsdk.player.exo.ExoTracks;
import com.example.iptvsdk.player.exo.IptvExoPlayer;
import com.example.iptvsdk.services.StreamPlayedDurationService;

import com.google.common.collect.ImmutableList;

import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The player (PlayerActivity) with the stub server's media: 2-second mp4s for movies and episodes,
 * a live HLS window for channels. Playback runs on media3 against the host's (codec-less) media
 * stack; the screen follows the player's states (Pausar while playing, position, end).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends StubCatalogueBase {

    /**
     * Builds and runs the screen through setup (create, start, resume, visible); callers pass -1
     * for movies and channels so no seriesId extra is added.
     */
    private ActivityController<PlayerActivity> play(int id, String type, int seriesId) {
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("id", id).putExtra("type", type);
        if (seriesId > 0) intent.putExtra("seriesId", seriesId);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    private static Player player(Activity activity) {
        return ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    private static String url(Activity activity) {
        return player(activity).getCurrentMediaItem().localConfiguration.uri.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A stream with no stored row makes the query fail, and onErrorReturnItem turns that into 0,
     * so callers can poll until the value turns positive.
     */
    private long saved(int id, String type) {
        return new StreamPlayedDurationService(app).getPlayedDuration(id, type)
                .subscribeOn(Schedulers.io()).onErrorReturnItem(0L).blockingGet();
    }

    @Test
    public void episodeSavesPositionOffersResumeAndStartsNextEpisodeAtTheEnd() throws Exception {
        // The player looks up the stream in the catalogue, so Room must hold it before the screen
        // opens.
        loadCatalogue();
        // S01E03, the last of season 1
        ActivityController<PlayerActivity> first = play(30113, "series", 301);
        PlayerActivity activity = first.get();
        // "Pausar" only appears once the player reports it is playing, so this waits for real
        // playback to start.
        await(() -> "Pausar".equals(text(activity, R.id.textView7)));
        // An episode's URL is the API base, the series path with the account's credentials, then
        // the episode id with .mp4.
        assertEquals(new IptvSettings(app).getApiUrl() + "series/joao/joao123/30113.mp4", url(activity));
        assertEquals("Família Silva - S1 E3", text(activity, R.id.textView16));

        // a key shows the controls with the position; leaving the screen stores it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // The 800 ms idled just before lets the playback clock move, so the position shown with
        // the controls is past 00:00:00.
        activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        await(() -> !"00:00:00".equals(text(activity, R.id.textView17)));
        // Tearing the screen down is what stores the position, and the write happens in the
        // background, hence the wait that follows.
        first.pause().stop().destroy();
        await(() -> saved(30113, "series") > 0);
        // Kept as a lower bound for the resumed position below.
        long saved = saved(30113, "series");

        // the same episode again offers to resume there
        PlayerActivity again = play(30113, "series", 301).get();
        View modal = again.findViewById(R.id.modal_resume);
        await(modal::isShown);
        modal.findViewById(R.id.btn_yes).performClick();
        // After the resume answer the player has already sought, so its position is at least the
        // stored one.
        assertTrue(player(again).getCurrentPosition() >= saved);
        // Idling runs the queued UI work that hides the modal before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(modal.isShown());

        // at the end the first episode of season 2 starts and this screen closes
        await(again::isFinishing);
        // The media is two seconds long, so the end comes during the wait and the screen starts
        // the next episode before finishing.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        // Season 2, episode 1 of series 301 in the stub's id scheme (301 * 100 + 2 * 10 + 1).
        assertEquals(30121, next.getIntExtra("id", -1));
        assertEquals("series", next.getStringExtra("type"));
        assertEquals(301, next.getIntExtra("seriesId", -1));

        // after S02E01 comes S02E02, not the second episode of season 1
        PlayerActivity second = play(30121, "series", 301).get();
        await(second::isFinishing);
        // 30122 rather than 30112 shows the next episode is taken within the current season, not
        // by episode number alone.
        assertEquals(30122, shadowOf(second).getNextStartedActivity().getIntExtra("id", -1));
    }

    @Test
    public void videoTrackNamedWithItsBitrateGetsItsResolutionLabel() {
        // A bare host activity is enough, since this test needs neither the catalogue nor the
        // server.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        IptvExoPlayer player = new IptvExoPlayer(activity, new PlayerView(activity));
        // Only changeTrack matters here; it records each track name the player builds.
        player.setExoPlayerListener(new ExoPlayerListener() {
            @Override public void currentDuration(long currentDuration) { }
            @Override public void totalDuration(long totalDuration) { }
            @Override public void endOfStream() { }
            @Override public void isPlaying(boolean isPlaying) { }
            @Override public void changeTrack(List<ExoTracks> tracks) { for (ExoTracks track : tracks) names.add(track.trackName); }
        });
        Format video = new Format.Builder().setSampleMimeType(MimeTypes.VIDEO_H264).setWidth(1280).setHeight(720)
                .setAverageBitrate(2_500_000).build();
        // getTracks is called directly with one supported, selected group, as media3 would report
        // it.
        player.getTracks(new Tracks(ImmutableList.of(new Tracks.Group(new TrackGroup(video), false,
                new int[]{C.FORMAT_HANDLED}, new boolean[]{true}))));
        // The label joins a quality name, width × height and the average bitrate in Mbps to two
        // decimals: 2,500,000 / 1,000,000 gives 2.50.
        assertEquals(Arrays.asList("HD - 1280 × 720, 2.50 Mbps"), names);
    }

    @Test
    public void movieAndLiveChannelPlayFromTheServerSetting() throws Exception {
        loadCatalogue();
        String server = new IptvSettings(app).getApiUrl();
        ActivityController<PlayerActivity> movieScreen = play(201, "movie", -1);
        PlayerActivity movie = movieScreen.get();
        await(() -> "Pausar".equals(text(movie, R.id.textView7)));
        assertEquals(server + "movie/joao/joao123/201.mp4", url(movie));
        assertEquals("Operação Final", text(movie, R.id.textView16));
        // The movie screen is destroyed before the channel opens, so only one player is live at a
        // time.
        movieScreen.pause().stop().destroy();

        PlayerActivity live = play(101, "live", -1).get();
        // Channels use the live path and an .m3u8 playlist instead of an .mp4 file.
        assertEquals(server + "live/joao/joao123/101.m3u8", url(live));
        await(() -> "Pausar".equals(text(live, R.id.textView7)));
    }
}
