/*
 * Callback base with empty default methods, so a subclass overrides only the series-detail events
 * it needs.
 */
package com.example.iptvsdk.ui.series_details;

import java.util.List;

public abstract class SeriesDetailsListener {
    public void seasons(List<Integer> seasons) {}
    public void episodes(List<EpisodeModel> episodes) {}
    public void onTrailer(String trailerUrl) {}
    public void showLogoSeries(String logoUrl) {}
}
