package com.example.boxapp_7.listener;

/**
 * Favourite button of the details screens.
 */
public interface FavoriteButtonListener {
    void favorite();
}
