/*
 * Signs in against the stub server and waits for the application's contentLoaded flag to turn
 * true, then drives IptvMovieDetails and IptvSeriesDetails. Each test asks for the trailer and
 * logos before calling getModel, reads the model through get, and then polls until the expected
 * number of listener callbacks have landed in seen. Movie callbacks fill trailer, provider and
 * logo; series callbacks fill seasons, episodes, trailer and logo, and a later loadSeason replaces
 * the episodes entry. Unknown ids must end in an error rather than leave the caller waiting.
 */
package com.example.iptvsdk.ui;

import static com.example.iptvsdk.StubCatalogue.await;
import static com.example.iptvsdk.StubCatalogue.get;
import static com.example.iptvsdk.StubCatalogue.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.ui.movie_details.IptvMovieDetails;
import com.example.iptvsdk.ui.movie_details.MovieDetailsModel;
import com.example.iptvsdk.ui.movie_details.MoviesDetailsListener;
import com.example.iptvsdk.ui.series_details.EpisodeModel;
import com.example.iptvsdk.ui.series_details.IptvSeriesDetails;
import com.example.iptvsdk.ui.series_details.SeriesDetailsListener;
import com.example.iptvsdk.ui.series_details.SeriesDetailsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Movie and series details against the stub server (catalog.json, tmdb.json), with the catalogue
 * loaded into Room as the program loads it after a sign-in (StubCatalogue). What reaches the
 * listeners is kept by callback name.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Prefix of every image, trailer and logo URL the stub server hands out in these tests.
     */
    private static final String BASE = "http://127.0.0.1:18080/";
    private StubServer server;
    private Context context;
    /**
     * A concurrent map, because callbacks may write from other threads while await polls its size
     * on the test thread.
     */
    private final Map<String, Object> seen = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        context = StubCatalogue.signIn();
        IptvApplication app = (IptvApplication) RuntimeEnvironment.getApplication();
        // The details lookups need the catalogue in Room, so setUp waits until contentLoaded is
        // true.
        await(() -> Boolean.TRUE.equals(app.contentLoaded.getValue()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each callback stores its URL under a fixed key, so seen.size() counts how many different
     * callbacks have fired.
     */
    private MoviesDetailsListener movieListener() {
        return new MoviesDetailsListener() {
            @Override public void onTrailer(String url) { seen.put("trailer", url); }
            @Override public void showProviderLogo(String url) { seen.put("provider", url); }
            @Override public void showLogoMovie(String url) { seen.put("logo", url); }
        };
    }

    @Test
    public void movieHeaderTrailerProviderAndTitleLogo() throws Exception {
        IptvMovieDetails details = new IptvMovieDetails(context);
        details.setMoviesDetailsListener(movieListener());
        details.loadTrailer();
        details.loadLogos();
        details.loadLogoMovie();

        MovieDetailsModel model = get(details.getModel(201));
        assertEquals("Operação Final", model.getName());
        assertEquals(BASE + "images/backdrop_201.png", model.getImage());
        assertEquals("mp4", model.getExtension());
        assertEquals("1999", model.getYear());
        // Duration reads as hours, minutes and seconds: 136 minutes is 2 hours 16 minutes, shown
        // as 02:16:00.
        assertEquals("02:16:00", model.getDuration());
        // The three callbacks arrive asynchronously, so they are awaited only after the model has
        // been read.
        await(() -> seen.size() == 3);
        assertEquals(BASE + "trailers/vKQi3bBA1y8.mp4", seen.get("trailer"));
        // the first BR provider (flatrate before rent and buy), the last TMDB logo
        assertEquals(BASE + "tmdb/t/p/original/provider_8.png", seen.get("provider"));
        assertEquals(BASE + "tmdb/t/p/original/logo_603_pt.png", seen.get("logo"));
    }

    @Test
    public void movieWithoutTmdbOrTrailerCallsNothingAndUnknownMovieFails() throws Exception {
        IptvMovieDetails details = new IptvMovieDetails(context);
        details.setMoviesDetailsListener(movieListener());
        details.loadTrailer();
        details.loadLogos();
        details.loadLogoMovie();

        assertEquals("Missão Resgate", get(details.getModel(203)).getName());
        // No count can be awaited for callbacks that should never come, so the test sleeps, drains
        // the main looper to run anything posted, and then checks that seen is still empty.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());
        // outcome hands back the error instead of throwing, so the assertion only checks that id
        // 999 produced one.
        assertTrue(outcome(new IptvMovieDetails(context).getModel(999)) instanceof Throwable);
    }

    @Test
    public void seriesHeaderSeasonsEpisodesLogoAndTrailer() throws Exception {
        IptvSeriesDetails details = new IptvSeriesDetails(context);
        details.setSeriesDetailsListener(new SeriesDetailsListener() {
            @Override public void seasons(List<Integer> seasons) { seen.put("seasons", seasons); }
            @Override public void episodes(List<EpisodeModel> episodes) { seen.put("episodes", episodes); }
            @Override public void onTrailer(String url) { seen.put("trailer", url); }
            @Override public void showLogoSeries(String url) { seen.put("logo", url); }
        });
        details.loadTrailer();
        details.loadLogoSeries();

        SeriesDetailsModel model = get(details.getModel(301));
        assertEquals("Família Silva", model.getName());
        assertEquals(BASE + "images/cover_301.png", model.getImage());
        assertEquals("2008", model.getYear());
        assertEquals("Bruno Lima, Ana Reis", model.getCast());
        // Four callbacks are expected: the seasons, the first season's episodes, the trailer and
        // the logo.
        await(() -> seen.size() == 4);
        assertEquals(Arrays.asList(1, 2), seen.get("seasons"));
        // Each episode name joins the episode number, the series name, the SxxEyy code and the
        // title.
        assertEquals(Arrays.asList("Episódio 1 - Família Silva - S01E01 - Piloto", "Episódio 2 - Família Silva - S01E02 - O Segredo",
                "Episódio 3 - Família Silva - S01E03 - Sem Volta"), names(seen.get("episodes")));
        assertEquals(BASE + "trailers/HhesaQXLuRY.mp4", seen.get("trailer"));
        assertEquals(BASE + "tmdb/t/p/original/logo_1396_pt.png", seen.get("logo"));

        // a chosen season's episodes, then an unknown season: none
        Object first = seen.get("episodes");
        details.loadSeason(2);
        // Each delivery puts a new list object, so the await compares by identity to see the
        // replacement even if the contents were equal.
        await(() -> seen.get("episodes") != first);
        List<EpisodeModel> second = (List<EpisodeModel>) seen.get("episodes");
        // Season 2's episodes carry their own ids, and all three report season 2.
        assertEquals("30121", second.get(0).getId());
        assertEquals(Arrays.asList(2, 2, 2), Arrays.asList(second.get(0).getSeasonNumber(), second.get(1).getSeasonNumber(), second.get(2).getSeasonNumber()));
        // Season 5 does not exist; the listener is still called, with an empty list.
        details.loadSeason(5);
        await(() -> seen.get("episodes") != second);
        assertTrue(((List<?>) seen.get("episodes")).isEmpty());

        // an unknown series fails instead of never answering
        assertTrue(outcome(details.getModel(999)) instanceof Throwable);
    }

    /**
     * Turns the stored episode list into its names, so order and wording compare in one assertion.
     */
    private static List<String> names(Object episodes) {
        List<String> names = new ArrayList<>();
        for (EpisodeModel e : (List<EpisodeModel>) episodes) names.add(e.getEpisodeName());
        return names;
    }
}
