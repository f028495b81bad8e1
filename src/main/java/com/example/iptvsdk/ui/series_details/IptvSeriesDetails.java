/*
 * Loads a series and its episodes through SeriesService and writes the results into a
 * SeriesDetailsModel and a SeriesDetailsListener. getModel must run first, because it records
 * seriesId, which getSeasons, getFirstAndLastEpisodesBySeason and loadSeason reuse to request
 * series info again. loadTrailer and loadLogoSeries only set what getModel checks, so they take
 * effect only if called before it. Seasons, episodes, the trailer and the logo arrive through
 * listener callbacks, not through the returned Single.
 */
package com.example.iptvsdk.ui.series_details;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.example.iptvsdk.R;
import com.example.iptvsdk.data.models.tmdb.PostersItem;
import com.example.iptvsdk.data.models.xtream.seriesInfo.JsonMember1Item;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.YoutubeDLService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IptvSeriesDetails {
    /**
     * Both flags are read only inside getModel and are set only by loadTrailer() and
     * loadLogoSeries().
     */
    boolean loadTrailer = false;
    boolean loadLogoSeries = false;
    Context context;
    YoutubeDLService youtubeDLService;
    SeriesService seriesService;
    SeriesDetailsModel model;
    SeriesDetailsListener seriesDetailsListener;
    /**
     * Set by getModel and reused by the other query methods. It stays 0 until getModel has been
     * called.
     */
    int seriesId;

    public IptvSeriesDetails(Context context) {
        this.context = context;
        this.seriesService = new SeriesService(context);
        this.model = new SeriesDetailsModel(context);
    }

    public void setSeriesDetailsListener(SeriesDetailsListener seriesDetailsListener) {
        this.seriesDetailsListener = seriesDetailsListener;
    }

    /**
     * Emits the model once the basic series fields are copied. The season request started inside
     * runs on its own and reports through the listener, so the Single can succeed before any
     * episodes arrive.
     */
    public Single<SeriesDetailsModel> getModel(int seriesId) {
        this.seriesId = seriesId;
        return Single.create(emitter -> {
            seriesService.getSeriesById(seriesId)
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess(series -> {
                        model.setName(series.getName());
                        model.setImage(series.getCover());
                        model.setDescription(series.getPlot());
                        model.setYear(series.getYear());
                        model.setGenre(series.getGenre());
                        model.setCast(series.getCast());
                        // youtubeDLService exists only after loadTrailer(), and this flag is what
                        // guards the call.
                        if (loadTrailer && series.getYoutubeTrailer() != null) {
                            youtubeDLService.getVideoInfo(series.getYoutubeTrailer())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnError(e -> Log.e("MovieActivity", "Error to get trailer url", e))
                                    .doOnSuccess(s -> {
                                        seriesDetailsListener.onTrailer(s);
                                    }).subscribe();
                        }

                        seriesService.getSeriesInfo(seriesId)
                                .subscribeOn(Schedulers.io())
                                .doOnSuccess(season -> {
                                    List<JsonMember1Item> episodes = season.getEpisodes().obterEpisodesDisponiveis();
                                    // The first available episode's TMDB id is used as the key for
                                    // the series logo lookup.
                                    if (episodes.size() > 0 && loadLogoSeries)
                                        getLogoSeries(episodes.get(0).getInfo().getTmdbId());
                                    // distinct then sorted gives unique season numbers in
                                    // ascending order. For example, episodes in seasons 2, 1, 2
                                    // give [1, 2]. The first entry is the season whose episodes
                                    // are loaded at the start.
                                    List<Integer> seasons = Stream.of(episodes).map(JsonMember1Item::getSeason).distinct().sorted().toList();
                                    seriesDetailsListener.seasons(seasons);
                                    // a series without episodes has no first season to show
                                    if (!seasons.isEmpty())
                                        episodesToModel(Stream.of(episodes).filter(episode -> episode.getSeason() == seasons.get(0)).toList());
                                }).subscribe();

                        // Runs right after the nested requests are started, without waiting for
                        // them to finish.
                        emitter.onSuccess(model);
                    }).doOnError(emitter::onError).subscribe();
        });
    }

    private void getLogoSeries(String tmdbId) {
        seriesService.getSerieImages(tmdbId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(images -> {
                    if (images.getLogos() != null && images.getLogos().size() > 0) {
                        // When there are several logos, the last one in the returned list is used.
                        Optional<String> logoSeries = Stream.of(images.getLogos()).map(PostersItem::getImageUrl).findLast();
                        if (logoSeries.isPresent())
                            seriesDetailsListener.showLogoSeries(logoSeries.get());
                    }
                })
                .doOnError(e -> Log.e("IptvSeriesDetails", "Error to get logo series", e))
                .subscribe();
    }

    public Single<List<Integer>> getSeasons() {
        return seriesService.getSeriesInfo(seriesId)
                .subscribeOn(Schedulers.io())
                .map(season -> {
                    List<JsonMember1Item> episodes = season.getEpisodes().obterEpisodesDisponiveis();
                    List<Integer> seasons = Stream.of(episodes).map(JsonMember1Item::getSeason).distinct().sorted().toList();
                    return seasons;
                });
    }

    /**
     * Maps each season to [first episode number, last episode number] in list order, not by min or
     * max. For example, a season listed as 1, 2, 5 gives [1, 5]. Every season here comes from at
     * least one episode, so get(0) always has an element.
     */
    public Single<HashMap<Integer, List<Integer>>> getFirstAndLastEpisodesBySeason() {
        return seriesService.getSeriesInfo(seriesId)
                .subscribeOn(Schedulers.io())
                .map(season -> {
                    List<JsonMember1Item> episodes = season.getEpisodes().obterEpisodesDisponiveis();
                    HashMap<Integer, List<Integer>> map = new HashMap<>();
                    List<Integer> seasons = Stream.of(episodes).map(JsonMember1Item::getSeason).distinct().sorted().toList();
                    for (Integer s : seasons) {
                        List<JsonMember1Item> episodesBySeason = Stream.of(episodes).filter(episode -> episode.getSeason() == s).toList();
                        List<Integer> pair = new ArrayList<>();
                        pair.add(episodesBySeason.get(0).getEpisodeNum());
                        pair.add(episodesBySeason.get(episodesBySeason.size() - 1).getEpisodeNum());
                        map.put(s, pair);
                    }
                    return map;
                });
    }

    /**
     * Requests series info again on each call and filters it to one season. A season with no
     * episodes sends an empty list to listener.episodes.
     */
    public void loadSeason(int season) {
        seriesService.getSeriesInfo(seriesId)
                .subscribeOn(Schedulers.io())
                .doOnSuccess(seriesInfo -> {
                    List<JsonMember1Item> episodes = seriesInfo.getEpisodes().obterEpisodesDisponiveis();
                    episodesToModel(Stream.of(episodes).filter(episode -> episode.getSeason() == season).toList());
                }).subscribe();
    }

    private void episodesToModel(List<JsonMember1Item> episodes) {
        // Builds the display name from the Episode_s string resource, filled with the episode
        // number and title.
        List<EpisodeModel> episodeModels = Stream.of(episodes)
                .map(episode -> new EpisodeModel(episode.getId(), context.getString(R.string.Episode_s, episode.getEpisodeNum(), episode.getTitle()), episode.getEpisodeNum(), episode.getInfo().getMovieImage(), episode.getContainerExtension(), episode.getSeason()))
                .toList();
        seriesDetailsListener.episodes(episodeModels);
    }

    /**
     * Must come before getModel. It creates the YouTube extraction service with this context.
     */
    public void loadTrailer() {
        this.youtubeDLService = new YoutubeDLService();
        this.youtubeDLService.onCreate(context);
        this.loadTrailer = true;
    }
    public void loadLogoSeries() {
        this.loadLogoSeries = true;
    }
}
