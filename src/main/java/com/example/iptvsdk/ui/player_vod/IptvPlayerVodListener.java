/*
 * Callbacks from IptvPlayerVod to its hosting screen. Only finishActivity must be implemented; the
 * player calls it on load errors and at the end of the stream. Every other callback defaults to
 * doing nothing.
 */
package com.example.iptvsdk.ui.player_vod;

import com.example.iptvsdk.player.exo.ExoTracks;

import java.util.List;

public abstract class IptvPlayerVodListener {
    public void onTotalDurationReceived(long totalDuration) {
    }

    public void onChangeTracksVideo(List<ExoTracks> tracks) {
    }

    public void onChangeTracksAudio(List<ExoTracks> tracks) {
    }

    public void onChangeTracksSubtitles(List<ExoTracks> tracks) {
    }

    public void onControllerVisibilityChanged(boolean visibility) {
    }

    public abstract void finishActivity();

    public void alreadyWatched(boolean isAlreadyWatched) {
    }

    public void onAspectRatioClick() {
    }

    public void onTracksClick() {
    }

    public void onTogglePlayPause() {
    }


}
