package com.example.boxapp_7.listener;

import com.example.iptvsdk.ui.series_details.EpisodeModel;

/**
 * Series details screen events: watch an episode and back.
 */
public interface SeriesActivityListener {
    void watch(EpisodeModel model);

    void backToHome();
}
