/*
 * Extends the main-screen model with a favorite flag and a season, and both notify their BR ids.
 * It passes a null listener to the parent. getSeason formats the stored season through the
 * season_s string resource, so it needs the Context constructor.
 */
package com.example.boxapp_7.models.activities;

import android.content.Context;

import androidx.databinding.Bindable;

import com.example.boxapp_7.BR;
import com.example.boxapp_7.R;

public class SeriesActivityModel extends MainActivityModel {
    public boolean favorite = false;
    private String season;
    private Context context;

    public SeriesActivityModel() {
        super(null);
    }

    public SeriesActivityModel(Context context) {
        super(null);
        this.context = context;
    }

    @Bindable
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyPropertyChanged(BR.favorite);
    }

    @Bindable
    public String getSeason() {
        return context.getString(R.string.season_s, season);
    }

    public void setSeason(String season) {
        this.season = season;
        notifyPropertyChanged(BR.season);
    }


}
