/*
 * Starts the stub server with joao's credentials and lets StubCatalogue.load fill the catalogue.
 * It then reads sports through SportService in pages of two and finds the game position for the
 * current hour. Each sport is rendered as name, country and game count, so a whole page compares
 * as one string.
 */
package com.example.iptvsdk.services;

import static com.example.iptvsdk.StubCatalogue.get;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.annimon.stream.Stream;
import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.data.models.sports.Sport;

import io.reactivex.Single;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The sports the SportsWorker loaded from the stub server (sports.json: games at minutes from this hour). */
@RunWith(RobolectricTestRunner.class)
public class SportServiceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static String names(List<Sport> sports) {
        return Stream.of(sports).map(s -> s.getName() + " " + s.getCountry() + " " + s.getGames().size()).toList().toString();
    }

    @Test
    public void sportsInPagesAndGamesByTime() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        StubCatalogue.load();
        SportService sports = new SportService(context);

        // Pages 0 and 1 hold two sports each; page 2 lies past the four sports and comes back
        // empty rather than failing.
        assertEquals("[Futebol Brasil 4, Futebol Espanha 2]", names(get(sports.getSports(-1, 0, 2))));
        assertEquals("[Basquete EUA 2, Vôlei Brasil 1]", names(get(sports.getSports(-1, 1, 2))));
        assertEquals("[]", names(get(sports.getSports(-1, 2, 2))));

        // Two games started before this hour (-90 and -30 minutes); the third is at +30.
        long hour = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
        // Dividing and multiplying by 3,600,000 ms floors the clock to the start of the UTC hour;
        // the two games that started earlier give position 2.
        int position = get(sports.getPositionByGameTime(hour));
        assertEquals(2, position);
        // getSportByGamePosition returns a Sport directly, so Single.fromCallable wraps it for get
        // to run; the sport returned holds just the one game at that position.
        Sport sport = get(Single.fromCallable(() -> sports.getSportByGamePosition(position)));
        assertEquals("[Futebol Brasil 1]", names(List.of(sport)));
        assertEquals("Corinthians x Santos", sport.getGames().get(0).title);
    }
}
