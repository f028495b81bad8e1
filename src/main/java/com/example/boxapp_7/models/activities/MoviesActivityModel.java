package com.example.boxapp_7.models.activities;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Favorite flag for a movie; each change notifies property id 12.
 */
public class MoviesActivityModel extends BaseObservable {
    private boolean favorite = false;

    @Bindable
    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        notifyPropertyChanged(12);
    }
}
