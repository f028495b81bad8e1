/*
 * Assembles a MovieDetailsModel for one VOD stream by chaining two StreamService lookups. The
 * stream record gives the name, poster and container extension. The movie info then adds plot,
 * year, genre and duration, plus a backdrop that replaces the poster. A trailer URL, a provider
 * logo and a movie logo are requested only when the matching load method was called beforehand.
 * Their results go to the MoviesDetailsListener, not the model, so they can arrive after the
 * Single has succeeded. One model instance is reused, so repeated getModel calls overwrite the
 * same object.
 */
package com.example.iptvsdk.ui.movie_details;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.example.iptvsdk.data.models.tmdb.PostersItem;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.services.YoutubeDLService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class IptvMovieDetails {
    StreamService streamService;
    MovieDetailsModel model;
    Context context;
    YoutubeDLService youtubeDLService;

    /**
     * These flags are read inside getModel when the movie info arrives. Set them through
     * loadTrailer, loadLogos and loadLogoMovie before subscribing.
     */
    boolean loadTrailer = false;
    boolean loadLogosProviders = false;
    boolean loadLogoMovie = false;
    /**
     * This receives the optional extras. It must be set whenever any load flag is on, since the
     * callbacks call it without a null check.
     */
    MoviesDetailsListener moviesDetailsListener;

    public IptvMovieDetails(Context context) {
        this.context = context;
        this.streamService = new StreamService(context, true);
        model = new MovieDetailsModel(context);
    }

    public void setMoviesDetailsListener(MoviesDetailsListener moviesDetailsListener) {
        this.moviesDetailsListener = moviesDetailsListener;
    }

    /**
     * The info request is nested in the stream's success callback, so the two requests run in
     * order and an error from either one fails the returned Single. Failures of the optional
     * extras are only logged and do not affect it.
     */
    public Single<MovieDetailsModel> getModel(int streamId) {
        return Single.create(emitter -> streamService.getMovie(streamId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(streamXc -> {
                    model.setName(streamXc.getName());
                    model.setImage(streamXc.getStreamIcon());
                    model.setExtension(streamXc.getContainerExtension());

                    streamService.getMovieInfo(streamId)
                            .subscribeOn(Schedulers.io())
                            .doOnSuccess(info -> {
                                model.setDescription(info.getPlot());
                                model.setYear(info.getYear());
                                model.setGenre(info.getGenre());
                                model.setDuration(info.getDuration());
                                if(loadTrailer && info.getYoutubeTrailer() != null){
                                    youtubeDLService.getVideoInfo(info.getYoutubeTrailer())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnError(throwable -> Log.e("MovieActivity", "Error to get trailer url", throwable))
                                            .doOnSuccess(urlTrailer -> {
                                                moviesDetailsListener.onTrailer(urlTrailer);
                                            }).subscribe();

                                }
                                // The first backdrop path wins. A null or empty list keeps the
                                // stream icon as the image.
                                if(info.getBackdropPath() != null && !info.getBackdropPath().isEmpty()){
                                    model.setImage(info.getBackdropPath().get(0));
                                }
                                if(loadLogosProviders && info.getTmdbId() != null){
                                    getLogosProviders(info.getTmdbId())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSuccess(logosProviders -> {
                                                if(!logosProviders.isEmpty()){
                                                    moviesDetailsListener.showProviderLogo(logosProviders.get(0));
                                                }
                                            }).doOnError(error -> Log.e("IptvMovieDetails", "Error to get logos providers", error)).subscribe();

                                }
                                if(loadLogoMovie && info.getTmdbId() != null){
                                    getLogoMovie(info.getTmdbId());
                                }
                                emitter.onSuccess(model);
                            }).doOnError(error -> emitter.onError(error)).subscribe();


                }).doOnError(emitter::onError).subscribe()
        );
    }

    private void getLogoMovie(String tmdbId) {
        streamService.getMovieImages(tmdbId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(images -> {
                    if(images.getLogos() != null && !images.getLogos().isEmpty()){
                        // When several logos are present, the last image URL in the list is the
                        // one shown.
                        Optional<String> logoMovie = Stream.of(images.getLogos()).map(PostersItem::getImageUrl).findLast();
                        if(logoMovie.isPresent()){
                            moviesDetailsListener.showLogoMovie(logoMovie.get());
                        }
                    }
                })
                .doOnError(error -> Log.e("IptvMovieDetails", "Error to get logo movie", error))
                .subscribe();
    }

    public Single<List<String>> getLogosProviders(String tmdbId) {
        return streamService.getLogosProviders(tmdbId);
    }

    /**
     * Creates and initialises the YoutubeDLService that getModel uses for the trailer, so call
     * this before getModel.
     */
    public void loadTrailer() {
        youtubeDLService = new YoutubeDLService();
        youtubeDLService.onCreate(context);
        this.loadTrailer = true;
    }

    public void loadLogos(){
        loadLogosProviders = true;
    }

    public void loadLogoMovie() {
        loadLogoMovie = true;
    }
}
