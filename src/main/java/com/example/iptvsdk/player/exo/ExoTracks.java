package com.example.iptvsdk.player.exo;

import androidx.media3.common.TrackGroup;

/**
 * One selectable track: its group and index in that group (what a TrackSelectionOverride needs),
 * the name shown to the user and its C.TRACK_TYPE_* type.
 */
public class ExoTracks {
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final String trackName;
    public final int type;

    public ExoTracks(TrackGroup trackGroup, int trackIndex, String trackName, int type) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
        this.type = type;
    }
}
