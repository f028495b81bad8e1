/*
 * Runs the catalogue load against the stub server twice. With accepted credentials, the test waits
 * for the app's content and EPG values and then checks the stored categories and what the app's
 * services report: counts, a channel name, EPG per channel and sports. With a refused password,
 * the test checks that the sports, streams and EPG work all end FAILED and that nothing is loaded.
 */
package com.example.iptvsdk.workers;

import static com.example.iptvsdk.StubCatalogue.await;
import static com.example.iptvsdk.StubCatalogue.get;
import static com.example.iptvsdk.StubCatalogue.state;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.WorkInfo;

import com.annimon.stream.Stream;
import com.example.iptvsdk.IptvApplication;
import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.services.EpgService;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.SportService;
import com.example.iptvsdk.services.StreamService;
import com.example.iptvsdk.utils.DatabaseUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The catalogue load after a sign-in, through WorkManager, against the stub server (catalog.json). */
@RunWith(RobolectricTestRunner.class)
public class CatalogueLoadTest {
    /**
     * The Robolectric application, which is cast to IptvApplication so the test can read its
     * contentLoaded and epgLoaded values.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final IptvApplication app = (IptvApplication) context;
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signinSuccessLoadsCatalogueIntoRoom() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        StubCatalogue.load();
        // Both values start as null, so once both are non-null each load has reported, whatever
        // its result; the next line then requires the content load to have succeeded.
        await(() -> app.contentLoaded.getValue() != null && app.epgLoaded.getValue() != null);
        assertTrue(app.contentLoaded.getValue());

        // Type and adult flag set on each category; "Séries Documentário" (23) holds no series.
        String categories = Stream.of(get(DatabaseUtils.obterBancoDeDados(context).categoryDaoAccess().obterTodos()))
                .map(c -> c.tipo + c.categoryId + (c.isAdult ? "+" : "")).sorted().toList().toString();
        // Each entry is the type plus the category id, with a plus sign added for adult
        // categories; for example, adult movie category 13 gives movie13+. Sorting as strings
        // makes the check independent of the order in which rows were stored.
        assertEquals("[live1, live2, live3, live4+, movie10, movie11, movie12, movie13+, series20, series21, series22+]", categories);

        StreamService streams = new StreamService(context, false);
        // Live streams are counted with -1 passed as the category, while movies are counted in
        // category 11 alone.
        assertEquals(5, (int) get(streams.getCount("live", -1)));
        assertEquals(4, (int) get(streams.getCount("movie", 11)));
        assertEquals(3, (int) get(new SeriesService(context).getCount(-1)));
        // The channel is looked up by its stream id, passed as a string.
        assertEquals("Desenhos Kids", get(streams.getChannel("104")).getName());

        EpgService epg = new EpgService(context);
        for (String channel : new String[]{"noticias.br", "filmes.br", "esporte.br", "kids.br"}) {
            // Each of the four EPG channel ids needs at least one entry, and the id is the
            // assertion message so that a failure names the channel.
            assertTrue(channel, get(epg.countEpg(channel)) > 0);
        }
        assertEquals(4, get(new SportService(context).getSports(-1, 0, 10)).size());
    }

    @Test
    public void refusedAccountFailsTheChainAndLoadsNothing() throws Exception {
        server = StubCatalogue.start("joao", "errada");
        StubCatalogue.signIn();
        // Only the sports work's state is polled; the streams and EPG work must already be FAILED
        // by then as well.
        await(() -> state(SportsWorker.class) == WorkInfo.State.FAILED);
        assertEquals(WorkInfo.State.FAILED, state(StreamsWorker.class));
        assertEquals(WorkInfo.State.FAILED, state(EpgWorker.class));
        // contentLoaded stays null rather than false, so no content result was reported at all.
        assertNull(app.contentLoaded.getValue());
        // No live streams are stored after the refused sign-in.
        assertFalse(get(new StreamService(context, false).hasStreams("live")));
    }
}
