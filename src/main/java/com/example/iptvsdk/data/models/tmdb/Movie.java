package com.example.iptvsdk.data.models.tmdb;

/**
 * TMDB movie details (movie/{id}). Nothing in the app reads its fields.
 */
public class Movie {
}
