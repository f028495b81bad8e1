/*
 * Stores four streams and three series straight into Room through the DAOs, then reads them back
 * through StreamService and SeriesService by count, by position and by id. Positions passed in are
 * 0-based and follow the num field, not insertion order, while getPositionById answers 1-based,
 * with 0 for an id it does not find. A category of -1 means every category, and the search spans
 * every stream type.
 */
package com.example.iptvsdk.data;

import static com.example.iptvsdk.data.DataTestApp.get;
import static com.example.iptvsdk.data.DataTestApp.run;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.models.xtream.StreamXc;
import com.example.iptvsdk.data.models.xtream.series.Series;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.utils.DatabaseUtils;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rows by position and counts per type, category and category list, and the search, as the lists
 * page through StreamService and SeriesService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class StreamRowsTest {
    private StreamService streamService;
    private SeriesService seriesService;

    /**
     * Builds a StreamXc with just the fields the assertions here filter, order or match on: type,
     * id, num, category and name.
     */
    private static StreamXc stream(String type, int id, int num, String category, String name) {
        StreamXc s = new StreamXc();
        s.streamType = type;
        s.streamId = id;
        s.num = num;
        s.categoryId = category;
        s.name = name;
        return s;
    }

    /**
     * Series get the name "Series <id>" because only their ids, num and category are asserted.
     */
    private static Series series(int id, int num, String category) {
        Series s = new Series();
        s.seriesId = id;
        s.num = num;
        s.categoryId = category;
        s.name = "Series " + id;
        return s;
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        BaseDatabase db = DatabaseUtils.obterBancoDeDados(context);
        // Stored out of order: rows come back in the server's num order.
        run(db.streamDaoAccess().adicionar(Arrays.asList(
                stream("movie", 12, 3, "1", "Starman"),
                stream("movie", 10, 1, "1", "Star Wars"),
                stream("movie", 11, 2, "2", "Alien"),
                stream("live", 10, 1, "1", "Star TV"))));
        // Series nums are 2, 1, 3 for ids 30, 31, 32, so num order is 31, 30, 32, and category 5
        // holds 30 then 32.
        run(db.seriesDaoAccess().adicionar(Arrays.asList(series(30, 2, "5"), series(31, 1, "6"), series(32, 3, "5"))));
        streamService = new StreamService(context, false);
        seriesService = new SeriesService(context);
    }

    @Test
    public void rowsAndCountsPerTypeCategoryAndCategoryList() {
        // Movie 10 and live 10 share a stream id, so counts and lookups are kept apart by type: 3
        // movies, 2 of them in category 1, and 1 live stream.
        assertEquals(3, (int) get(streamService.getCount("movie", -1)));
        assertEquals(2, (int) get(streamService.getCount("movie", 1)));
        assertEquals(1, (int) get(streamService.getCount("live", -1)));

        // In num order the movies are 10, 11, 12, so position 1 is 11; within category 1 they are
        // 10, 12, so position 1 is 12.
        assertEquals(11, get(streamService.getByPosition("movie", -1, 1)).getStreamId());
        assertEquals(12, get(streamService.getByPosition("movie", 1, 1)).getStreamId());
        assertEquals("Star TV", get(streamService.getByPosition("live", -1, 0)).getName());
        // This overload takes the category ids as strings, while the matching getPositionById
        // overload below takes them as integers.
        assertEquals(11, get(streamService.getByPosition("movie", Collections.singletonList("2"), 0)).getStreamId());

        // 1-based places, as ListStreamsCategories reads them.
        assertEquals(3, (int) get(streamService.getPositionById("movie", 12)));
        // Movie 12 is third overall but second within category 1; movie 11 is first within list
        // [2]; id 99 matches no row and yields 0.
        assertEquals(2, (int) get(streamService.getPositionById("movie", 1, 12)));
        assertEquals(1, (int) get(streamService.getPositionById("movie", Collections.singletonList(2), 11)));
        assertEquals(0, (int) get(streamService.getPositionById("movie", 99)));
    }

    @Test
    public void seriesRowsPerCategory() {
        assertEquals(3, (int) get(seriesService.getCount(-1)));
        assertEquals(2, (int) get(seriesService.getCount(5)));
        // Position 0 over all categories is num 1, series 31; position 1 in category 5 is series
        // 32; series 30, with num 2, sits at place 2.
        assertEquals(31, get(seriesService.getByPosition(-1, 0)).getSeriesId());
        assertEquals(32, get(seriesService.getByPosition(5, 1)).getSeriesId());
        assertEquals(2, (int) get(seriesService.getPositionById(30)));
    }

    @Test
    public void searchMatchesNamesOfEveryTypeIgnoringCase() {
        // "star" matches Starman, Star Wars and Star TV across movie and live; positions 0 and 2
        // agree with name order, where the space in "Star TV" sorts before the "m" of "Starman".
        assertEquals(3, (int) get(streamService.getCountSearch("star")));
        assertEquals("Star TV", get(streamService.getByPositionSearch("star", 0)).getName());
        assertEquals("Starman", get(streamService.getByPositionSearch("star", 2)).getName());
        // A term that matches no name gives a count of 0, not an error.
        assertEquals(0, (int) get(streamService.getCountSearch("predator")));
    }
}
