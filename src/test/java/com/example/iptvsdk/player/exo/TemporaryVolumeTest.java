package com.example.iptvsdk.player.exo;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A temporary volume set through IptvExoPlayer (VolumeService), reverted when the owner pauses. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryVolumeTest {

    @Test
    public void temporaryVolumeRevertedOnPause() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AudioManager audio = activity.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        IptvExoPlayer player = new IptvExoPlayer(activity, new PlayerView(activity));

        player.setTemporaryVolume(12);
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // a second temporary volume still goes back to the volume found first
        player.setTemporaryVolume(9);
        player.onPause();
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // once reverted, stopping leaves a volume the user chose since
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        player.onStop();
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
