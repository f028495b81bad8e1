/*
 * Checks SportService paging and game-time positions, and the kids and adult filters of
 * CategoriesService. Each test writes rows straight through the DAOs of the database returned by
 * obterBancoDeDados, then reads them back through the services. Every query runs on the io
 * scheduler through DataTestApp's helpers, because Room refuses synchronous queries on the main
 * test thread. Storing sports follows a fixed order: clear everything, then insert each sport
 * before its games.
 */
package com.example.iptvsdk.data;

import static com.example.iptvsdk.data.DataTestApp.get;
import static com.example.iptvsdk.data.DataTestApp.run;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.annimon.stream.Stream;
import com.example.iptvsdk.data.database.BaseDatabase;
import com.example.iptvsdk.data.models.sports.Game;
import com.example.iptvsdk.data.models.sports.Sport;
import com.example.iptvsdk.data.models.xtream.Category;
import com.example.iptvsdk.services.CategoriesService;
import com.example.iptvsdk.services.SportService;
import com.example.iptvsdk.utils.DatabaseUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DataTestApp.class)
public class SportsAndCategoriesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseDatabase db = DatabaseUtils.obterBancoDeDados(context);

    private static Game game(String title, long time) {
        Game g = new Game();
        g.title = title;
        g.time = time;
        return g;
    }

    /**
     * Stores the sports as SportService.loadSportsFromApi does: clear, then each sport and its games.
     */
    private void store(Sport... sports) {
        // The DAO calls are synchronous, so they are wrapped in a Completable and run on io.
        run(Completable.fromAction(() -> {
            // Clearing first is what leaves no games from an earlier load, as the last check of
            // the sports test shows.
            db.sportDaoAccess().clearAll();
            for (Sport sport : sports) {
                db.sportDaoAccess().insertOrUpdate(sport);
                // Games are tied to the id the database gave the sport, found again by name and
                // country, so the sport must be inserted before this lookup.
                db.gameDaoAccess().update(db.sportDaoAccess().getId(sport.getName(), sport.getCountry()), sport.getGames());
            }
        }));
    }

    /**
     * Every sport gets the same country, so the name alone tells sports apart in the id lookup.
     */
    private static Sport sport(String name, Game... games) {
        Sport s = new Sport();
        s.name = name;
        s.country = "Brasil";
        s.setGames(Arrays.asList(games));
        return s;
    }

    @Test
    public void sportsComeInPagesWithTheirGames() {
        store(sport("Tenis", game("T1", 100)), sport("Futebol", game("F1", 300), game("F2", 200)), sport("Volei", game("V1", 400)));
        SportService sportService = new SportService(context);

        // With pages of 2, page 1 holds only the third stored sport, Volei.
        List<Sport> page = get(sportService.getSports(-1, 1, 2));
        assertEquals(1, page.size());
        assertEquals("Volei", page.get(0).getName());
        // Page 0 holds Tenis and Futebol; Futebol's two games come back with it.
        assertEquals(2, get(sportService.getSports(-1, 0, 2)).get(1).getGames().size());

        // Games in time order: T1 100, F2 200, F1 300, V1 400.
        assertEquals(2, (int) get(sportService.getPositionByGameTime(250L)));
        // Position 1 in time order is F2, so the result is Futebol carrying only that game;
        // fromCallable moves the synchronous call off the main thread.
        Sport second = get(Single.fromCallable(() -> sportService.getSportByGamePosition(1)));
        assertEquals("Futebol", second.getName());
        assertEquals(1, second.getGames().size());

        // A new load leaves no game of the sports it replaced.
        store(sport("Futebol", game("F3", 500)));
        // Only F3 is left after the reload, so the position for time 1000 is 1, where the time 250
        // earlier gave 2 (past T1 and F2).
        assertEquals(1, (int) get(sportService.getPositionByGameTime(1000L)));
    }

    private static Category category(String id, String name) {
        Category c = new Category();
        c.categoryId = id;
        c.categoryName = name;
        c.tipo = "movie";
        return c;
    }

    private static List<String> names(List<Category> categories) {
        return Stream.of(categories).map(Category::getCategoryName).toList();
    }

    @Test
    public void kidsAndAdultFiltersSelectRatherThanInclude() {
        run(db.categoryDaoAccess().adicionar(Arrays.asList(category("1", "Filmes Kids"), category("2", "Adultos XXX"),
                category("3", "Ação"), category("4", "Desenhos +18"))));
        CategoriesService service = new CategoriesService(context);

        // With neither flag set, both the kids and the adult categories are left out.
        assertEquals(Arrays.asList("Ação"), names(get(service.getCategories("movie", false, false))));
        assertEquals(Arrays.asList("Filmes Kids"), names(get(service.getCategories("movie", true, false))));
        assertEquals(Arrays.asList("Adultos XXX"), names(get(service.getCategories("movie", false, true))));
        // Both flags together select only the category that is both kids and adult, not the union
        // of the two.
        assertEquals(Arrays.asList("Desenhos +18"), names(get(service.getCategories("movie", true, true))));
        assertEquals(true, get(service.isKidsCategory("1", "movie")));

        // Clearing the series categories that no series uses leaves the movie categories.
        Category series = category("20", "Séries Drama");
        series.tipo = "series";
        run(db.categoryDaoAccess().adicionar(Arrays.asList(series)));
        // The series category has no series, so it is removed, while the four movie categories
        // stay.
        run(Completable.fromAction(() -> db.categoryDaoAccess().deleteEmptySeriesCategories("series")));
        assertEquals(4, get(db.categoryDaoAccess().obterTodos()).size());
    }
}
