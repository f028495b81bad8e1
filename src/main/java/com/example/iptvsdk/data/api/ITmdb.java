/*
 * Declares the TMDB endpoints that Retrofit turns into calls; each returns a Single that emits the
 * decoded body once, with tmdbId filled into the {id} path segment.
 */
package com.example.iptvsdk.data.api;

import com.example.iptvsdk.data.models.tmdb.Images;
import com.example.iptvsdk.data.models.tmdb.Movie;
import com.example.iptvsdk.data.models.tmdb.provider.ProviderPojo;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * TMDB calls, relative to the TMDB base URL of ApiManager.getInstanceTmdb.
 */
public interface ITmdb {
    /**
     * language goes out as a query parameter; the providers call reuses the same movie/{id} path.
     */
    @GET("movie/{id}")
    Single<Movie> buscarPorTmdb(@Path("id") String tmdbId, @Query("language") String language);

    @GET("movie/{id}/watch/providers")
    Single<ProviderPojo> movieProvider(@Path("id") String tmdbId, @Query("language") String language);

    @GET("movie/{id}/images")
    Single<Images> buscarImagensFilmesPorTmdb(@Path("id") String tmdbId);

    /**
     * Series use the tv/ path rather than movie/, but both decode into Images.
     */
    @GET("tv/{id}/images")
    Single<Images> buscarImagensSeriesPorTmdb(@Path("id") String tmdbId);
}
