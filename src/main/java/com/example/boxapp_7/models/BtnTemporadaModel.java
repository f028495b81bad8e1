package com.example.boxapp_7.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Season button state; both values are held as strings.
 */
public class BtnTemporadaModel extends BaseObservable {
    private String season, episodes;

    public BtnTemporadaModel() {
    }

    public BtnTemporadaModel(String season, String episodes) {
        this.season = season;
        this.episodes = episodes;
    }

    @Bindable
    public String getSeason() {
        return season;
    }

    /**
     * Ids 41 and 11 must match the bindable ids for season and episodes.
     */
    public void setSeason(String season) {
        this.season = season;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getEpisodes() {
        return episodes;
    }

    public void setEpisodes(String episodes) {
        this.episodes = episodes;
        notifyPropertyChanged(11);
    }
}
