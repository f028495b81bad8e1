/*
 * Callback contract through which the player wrapper reports position, duration, end of stream,
 * playing state and the available tracks.
 */
package com.example.iptvsdk.player.exo;

import java.util.List;

public interface ExoPlayerListener {

    void currentDuration(long currentDuration);
    void totalDuration(long totalDuration);
    void endOfStream();

    void isPlaying(boolean isPlaying);
    void changeTrack(List<ExoTracks> tracks);

}
