package com.example.iptvsdk.services;

import android.content.Context;
import android.media.AudioManager;

/**
 * Sets the media stream volume for a while and puts back the volume it found.
 */
public class VolumeService {
    private AudioManager audioManager;
    /**
     * The volume before the first setVolume; -1 while nothing is to be reverted.
     */
    private int previousVolume = -1;

    public VolumeService(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * target is a volume index of STREAM_MUSIC. Only the first call after a revert records the
     * volume to go back to, so several calls in a row still revert to the original one.
     */
    public void setVolume(int target) {
        if (previousVolume == -1) {
            previousVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0);
    }

    /**
     * Does nothing when no temporary volume is set, so calling it twice (IptvExoPlayer reverts on
     * pause and again on stop) is harmless.
     */
    public void revertVolume() {
        if (previousVolume == -1) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, previousVolume, 0);
        previousVolume = -1;
    }
}
