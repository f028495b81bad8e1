package com.example.boxapp_7.listener;

/**
 * Movie details screen events: back and watch.
 */
public interface MoviesActivityListener {
    void backToHome();

    void watchMovie();
}
