/*
 * Starts the stub server, loads the catalogue, and reads IptvListStream as the list screen does:
 * set the filters, wait for the item count, then fetch each row by position. Rows are flattened to
 * "type name", plus the EPG id when one is set, so whole rows compare as strings. Counts arrive on
 * getTotalItems and getTotalItemsEpg, which the tests either subscribe to or poll through
 * getValue.
 */
package com.example.iptvsdk.ui.list_stream;

import static com.example.iptvsdk.StubCatalogue.await;
import static com.example.iptvsdk.StubCatalogue.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListEpgModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The rows of IptvListStream over the catalogue loaded from the stub server (catalog.json, epg.json). */
@RunWith(RobolectricTestRunner.class)
public class IptvListStreamTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        StubCatalogue.load();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A row (not kids) set up as ListStreamsCategories.loadData sets it up, read as its adapter
     * reads it: the count published once the filters are set (a count already there came from the
     * constructor), then each position as "type name".
     */
    private List<String> row(String type, int categoryId, String search) {
        IptvListStream list = new IptvListStream(context, false, type, categoryId);
        list.setFavorites(type.equals("favorites"));
        if (!search.isEmpty()) list.setSearchQuery(search);
        List<Integer> counts = new ArrayList<>();
        // When hasValue is true, the first emission is the constructor's count, so it is skipped;
        // otherwise the first count already reflects the filters.
        list.getTotalItems().skip(list.getTotalItems().hasValue() ? 1 : 0).subscribe(counts::add);
        await(() -> !counts.isEmpty());
        List<String> rows = new ArrayList<>();
        // Only the first published count bounds the loop, and each getModel call is awaited
        // through get, one position at a time.
        for (int i = 0; i < counts.get(0); i++) {
            ListStreamsModel model = get(list.getModel(i));
            rows.add(model.getType() + " " + model.getName() + (model.getEpgId() == null ? "" : " " + model.getEpgId()));
        }
        return rows;
    }

    @Test
    public void rowsAndCountsByTypeCategoryKidsFavouritesAndSearch() {
        // Category -1 with no search gives all 12 movies and all 3 series.
        assertEquals(12, row("movie", -1, "").size());
        assertEquals(3, row("series", -1, "").size());
        assertEquals("[movie Risos em Família, movie O Casamento do Ano, movie Vizinhos Impossíveis, movie Piratas do Riso]",
                row("movie", 11, "").toString());
        // Live rows end with the channel's EPG id, which the movie and series rows lack.
        assertEquals("[live Canal Notícias noticias.br, live Canal Filmes filmes.br]", row("live", 1, "").toString());
        assertEquals("[series Família Silva]", row("series", 20, "").toString());

        // Kids of every category: the movies of the kids categories only (12 "Filmes Infantil Kids").
        IptvListStream kids = new IptvListStream(context, false, "movie", -1);
        kids.loadKids(true);
        // loadKids publishes a new count, so the test polls getValue until the three kids movies
        // are counted.
        await(() -> Integer.valueOf(3).equals(kids.getTotalItems().getValue()));
        assertEquals("Aventura na Floresta", get(kids.getModel(0)).getName());
        assertEquals("Férias no Espaço", get(kids.getModel(2)).getName());
        // Position 3 is one past the last kids movie and ends in an error rather than a null
        // model.
        assertTrue(StubCatalogue.outcome(kids.getModel(3)) instanceof Throwable);

        // A list made for adults offers the adult categories only.
        List<String> adult = new ArrayList<>();
        for (ListCategoriesModel category : get(new IptvListStream(context, true, "movie", -1).getCategories())) adult.add(category.getName());
        assertEquals(Arrays.asList("Todos", "Adultos XXX"), adult);

        // Favourites are added from a movie and from a series converted with toStream;
        // toSingleDefault turns each Completable into a Single so that get can wait for it.
        FavoritesService favorites = new FavoritesService(context);
        get(favorites.add(get(new StreamService(context, false).getMovie(209))).toSingleDefault(0));
        get(favorites.add(get(new SeriesService(context).getSeriesById(301)).toStream()).toSingleDefault(0));
        // A favourites row mixes types, each row keeping its own type, with the movie listed
        // before the series.
        assertEquals("[movie Aventura na Floresta, series Família Silva]", row("favorites", -1, "").toString());

        // A search covers live and movie streams by name, in name order, each row with its own type.
        assertEquals("[movie Aventura na Floresta, live Canal Filmes, live Desenhos Kids, live Esporte Total, "
                + "movie Férias no Espaço, movie Missão Resgate]", row("movie", -1, "es").toString());
    }

    @Test
    public void epgRowsOfAChannelInStartOrder() {
        // The channel id set on a live list drives getTotalItemsEpg and getEpgModel.
        IptvListStream list = new IptvListStream(context, false, "live", -1);
        list.setChannelEpgId("esporte.br");
        await(() -> list.getTotalItemsEpg().getValue() != null);
        int count = list.getTotalItemsEpg().getValue();
        // More than three rows means the three-title cycle repeats at least once.
        assertTrue(count > 3);
        String[] titles = {"Futebol ao Vivo", "Resenha", "Vôlei"};
        ListEpgModel first = get(list.getEpgModel(0)), previous = null;
        // The first programme started at least two hours ago.
        assertTrue(first.getStart() <= System.currentTimeMillis() - 2 * 3_600_000L);
        for (int i = 0; i < count; i++) {
            ListEpgModel row = get(list.getEpgModel(i));
            if (previous != null) {
                // Rows meet end to start with no gaps, and titles follow the cycle: after "Vôlei"
                // (index 2), (2 + 1) % 3 = 0 gives "Futebol ao Vivo".
                assertEquals(previous.getEnd(), row.getStart());
                assertEquals(titles[(Arrays.asList(titles).indexOf(previous.getTitle()) + 1) % 3], row.getTitle());
            }
            previous = row;
        }
        // The last programme ends more than nine hours from now.
        assertTrue(previous.getEnd() > System.currentTimeMillis() + 9 * 3_600_000L);
    }
}
