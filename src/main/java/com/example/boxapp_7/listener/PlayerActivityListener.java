/*
 * Callbacks for aspect ratio, track selection, controller visibility and play/pause toggling.
 */
package com.example.boxapp_7.listener;

public interface PlayerActivityListener {
    void onAspectRatioClick();
    void onTracksClick();
    void onControllerVisibilityChanged(boolean visible);

    void onTogglePlayPause();
}
