/*
 * Checks FavoritesService and StreamPlayedDurationService on the data test application, where both
 * are stored in Room. Favourites are added and deleted as streams, and played durations are
 * written by id and type. The tests show that the same id under two types gives two separate
 * entries. Played durations are saved in the background, so reads are retried until the value
 * appears.
 */
package com.example.iptvsdk.data;

import static com.example.iptvsdk.data.DataTestApp.get;
import static com.example.iptvsdk.data.DataTestApp.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.EmptyResultSetException;

import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.StreamPlayedDurationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Favourites and played durations are both known by stream id and type together.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class FavoritesAndPlayedTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouritesAreKeyedByIdAndType() {
        FavoritesService favoritesService = new FavoritesService(context);
        StreamXc movie = new StreamXc();
        movie.streamId = 5;
        movie.streamType = "movie";
        Series series = new Series();
        series.seriesId = 5;
        // toStream gives a stream with the same id 5 as the movie but with the series type, which
        // is what the getTipo check relies on.
        StreamXc seriesStream = series.toStream();

        run(favoritesService.add(movie));
        run(favoritesService.add(seriesStream));
        assertTrue(get(favoritesService.isFavorite(movie)));
        assertTrue(get(favoritesService.isFavorite(seriesStream)));

        // Only the movie entry goes, because the key is the id and the type together, not the id
        // alone.
        run(favoritesService.delete(movie));
        assertFalse(get(favoritesService.isFavorite(movie)));
        assertTrue(get(favoritesService.isFavorite(seriesStream)));
        assertEquals(1, (int) get(favoritesService.getCount()));
        // Position 0 is the single remaining favourite, the series.
        assertEquals("series", get(favoritesService.getByPosition(0)).getTipo());
    }

    /**
     * The player saves in the background, so the saved value is read until it shows (at most 5 s).
     */
    private static long awaitDuration(StreamPlayedDurationService service, long expected) throws InterruptedException {
        // Starting at -1 means the loop reads at least once before comparing with the expected
        // value.
        long duration = -1;
        // A hundred tries of 50 ms each give the 5 s limit.
        for (int i = 0; i < 100 && duration != expected; i++) {
            Thread.sleep(50);
            try {
                // Until the background write lands, the query finds no row and fails with
                // EmptyResultSetException, which just means try again.
                duration = get(service.getPlayedDuration(7, "movie"));
            } catch (EmptyResultSetException notYet) {
            }
        }
        // On timeout the last value read is returned, so the caller's assertEquals fails and shows
        // it.
        return duration;
    }

    @Test
    public void playedDurationIsReplacedAndReadByIdAndType() throws InterruptedException {
        StreamPlayedDurationService service = new StreamPlayedDurationService(context);

        service.insertOrUpdate(7, 1000L, "movie");
        assertEquals(1000L, awaitDuration(service, 1000L));
        // A second write for the same id and type replaces the first value rather than adding a
        // row.
        service.insertOrUpdate(7, 2000L, "movie");
        assertEquals(2000L, awaitDuration(service, 2000L));
        // No row exists for id 7 as a series, so the Single fails with EmptyResultSetException and
        // the catch ends the test.
        try {
            get(service.getPlayedDuration(7, "series"));
            throw new AssertionError("a series with the movie's id has no duration");
        } catch (EmptyResultSetException expected) {
        }
    }
}
