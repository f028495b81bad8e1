/*
 * Each test runs the real app under Robolectric. setUp lets the splash finish, starts MainActivity
 * with the intent the splash fired, and reads the layout's data binding. The helpers read rows and
 * the header by walking view children, and they simulate D-pad keys and clicks. Because Room
 * loads, page swaps and Glide images all arrive asynchronously, assertions wait on conditions
 * through await. Several tests recreate the activity and check that the home page comes back.
 */
package com.example.boxapp_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.boxapp_7.databinding.ActivityMainBinding;
import com.example.boxapp_7.databinding.ItemStreamMainListBinding;
import com.example.boxapp_7.databinding.KeyKeyboardBinding;
import com.example.boxapp_7.databinding.TecladoBinding;
import com.example.boxapp_7.view.activities.MainActivity;
import com.example.boxapp_7.view.activities.SplashActivity;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * The TV app's home under Robolectric against the stub server: each test starts at the app's
 * splash with the account the MAC login leaves in IptvSettings (joao), which loads the catalogue
 * into Room through the SDK's workers and opens the home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StubCatalogueBase {
    private SplashActivity splash;
    private Intent next;
    /**
     * Kept so that recreate can restart the same activity; bindHome then refreshes home and
     * binding from it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;
    private ActivityMainBinding binding;

    @Before
    public void setUp() throws Exception {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash opens the home asynchronously, so setUp waits for a started intent instead of
        // idling once.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        next = shadowOf(splash).getNextStartedActivity();
        // The home is built with the splash's own intent, so it receives whatever extras the
        // splash set.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        bindHome();
    }

    private void bindHome() {
        home = controller.get();
        // The content view's first child is the root that data binding inflated. After recreate it
        // has to be read again, because the views are new.
        binding = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The home recreated as after a configuration change: the framework restores the page's fragment. */
    private void recreate() {
        controller.recreate();
        bindHome();
    }

    private ViewGroup grid() {
        return binding.content.findViewById(R.id.verticalGridView);
    }

    /** The rows of the page shown in the content container ("title: name, name, ..."), once each row's items are in. */
    private List<String> awaitRows() throws InterruptedException {
        // A row containing "?" has no item yet or an item whose model is unbound, so waiting until
        // no row contains it keeps half-bound rows out of the assertions.
        await(() -> !rows().isEmpty() && rows().stream().noneMatch(row -> row.contains("?")));
        return rows();
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // grid() is read again on each pass; while a page is being swapped it can be null, and the
        // method then returns no rows.
        for (int i = 0; grid() != null && i < grid().getChildCount(); i++) {
            View row = grid().getChildAt(i);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(R.id.textView5)).getText());
            ViewGroup items = row.findViewById(R.id.horizontalGridView);
            if (items.getChildCount() == 0) text.append(": ?"); // no item bound yet
            for (int j = 0; j < items.getChildCount(); j++) {
                ItemStreamMainListBinding item = DataBindingUtil.getBinding(items.getChildAt(j));
                // Example: a row titled Filmes with two bound items reads "Filmes: Operação Final,
                // Corrida Mortal".
                text.append(j == 0 ? ": " : ", ").append(item.getModel() == null ? "?" : item.getModel().getName());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private View item(int row, int column) {
        // Positions are child indices of the laid-out grids, so only items currently on screen can
        // be reached.
        return ((ViewGroup) grid().getChildAt(row).findViewById(R.id.horizontalGridView)).getChildAt(column);
    }

    /** The header's texts: name, infos, description. */
    private String header() {
        // Children 1 to 3 of the slider root hold name, infos and description; child 0 is the logo
        // image.
        ViewGroup slider = (ViewGroup) binding.slider.getRoot();
        return ((TextView) slider.getChildAt(1)).getText() + " / " + ((TextView) slider.getChildAt(2)).getText()
                + " / " + ((TextView) slider.getChildAt(3)).getText();
    }

    /** Left on a row's first item opens the menu (MainActivity.focusOnMenu). */
    private void openMenu() throws InterruptedException {
        View first = item(0, 0);
        first.requestFocus();
        // The key is sent to the focused item itself; the helper then waits until the menu root
        // has focus.
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        await(binding.menu.getRoot()::hasFocus);
    }

    /** Opens the menu, clicks an entry and waits for the new page's rows. */
    private List<String> page(View menuEntry) throws InterruptedException {
        // The current grid is captured first because a new page replaces it. Waiting for a
        // different instance stops the helper from reading the old page's rows.
        View old = grid();
        openMenu();
        menuEntry.performClick();
        await(() -> grid() != old);
        return awaitRows();
    }

    @Test
    public void splashLoadsCatalogueAndOpensHome() throws Exception {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        List<String> rows = awaitRows();
        // Passing the row as the message shows the actual text when the prefix does not match.
        assertTrue(rows.get(0), rows.get(0).startsWith("Filmes: Operação Final, Corrida Mortal, Missão Resgate"));
        assertTrue(rows.get(1), rows.get(1).startsWith("Séries: Família Silva, Turma do Recreio"));
        // After recreation the framework-restored page must show the same first row.
        recreate();
        assertTrue(awaitRows().get(0).startsWith("Filmes: Operação Final"));
    }

    @Test
    public void menuPagesShowTheirRowsAndTheFocusedItemsDetails() throws Exception {
        awaitRows();
        assertEquals(Arrays.asList("Filmes Ação: Operação Final, Corrida Mortal, Missão Resgate, Fuga na Cidade",
                "Filmes Comédia: Risos em Família, O Casamento do Ano, Vizinhos Impossíveis, Piratas do Riso"), page(binding.menu.menuMovies));
        // The focused item's details fill the header, with its TMDB logo (550 has one).
        item(0, 1).requestFocus();
        await(() -> header().startsWith("Corrida Mortal"));
        assertEquals("Corrida Mortal / 2008 | Ação | 01:45:00 / Um piloto preso precisa vencer a corrida para ganhar a liberdade.", header());
        ImageView logo = (ImageView) ((ViewGroup) binding.slider.getRoot()).getChildAt(0);
        await(() -> logo.getDrawable() != null);

        assertEquals(Arrays.asList("Séries Drama: Família Silva"), page(binding.menu.menuSeries));
        item(0, 0).requestFocus();
        await(() -> header().startsWith("Família Silva"));
        assertTrue(header(), header().startsWith("Família Silva / 2008 | Drama | 45 min / "));

        assertEquals(Arrays.asList("Filmes Infantil Kids: Aventura na Floresta, O Pequeno Dragão, Férias no Espaço"), page(binding.menu.menuKids));

        // The favourite is written through the SDK services on the io scheduler and blocked on
        // until stored, so the favourites page opened next shows movie 205, Risos em Família.
        StreamService streams = new StreamService(home, false);
        new FavoritesService(home).add(streams.getByIdType(205, "movie").subscribeOn(Schedulers.io()).blockingGet())
                .subscribeOn(Schedulers.io()).blockingAwait();
        assertEquals(Arrays.asList("Favoritos: Risos em Família"), page(binding.menu.menuFavorites));

        // The home entry brings back the start page with its Filmes row first.
        assertTrue(page(binding.menu.menuHome).get(0).startsWith("Filmes: Operação Final"));
    }

    @Test
    public void keyboardSearchShowsResultsRow() throws Exception {
        awaitRows();
        openMenu();
        // Focusing the search entry is enough to show the keyboard; no click is needed.
        binding.menu.menuSearch.requestFocus();
        await(() -> binding.menu.keyboard.getRoot().isShown());
        TecladoBinding keyboard = binding.menu.keyboard;
        // The keys R, I, S and O type "RISO". The result lists both titles containing riso, so the
        // match ignores case.
        for (KeyKeyboardBinding key : new KeyKeyboardBinding[]{keyboard.letterR, keyboard.letterI, keyboard.letterS, keyboard.letterO}) {
            key.key.performClick();
        }
        // The typed text is the first child of the keyboard root's first child.
        TextView typed = (TextView) ((ViewGroup) ((ViewGroup) keyboard.getRoot()).getChildAt(0)).getChildAt(0);
        await(() -> typed.getText().toString().equals("RISO"));
        // Waits for the search row first, because awaitRows alone would accept the previous page's
        // rows.
        await(() -> !rows().isEmpty() && rows().get(0).startsWith("Busca: RISO"));
        assertEquals(Arrays.asList("Busca: RISO: Piratas do Riso, Risos em Família"), awaitRows());
        // The search page is not restored after recreate; the home rows come back.
        recreate();
        assertTrue(awaitRows().get(0).startsWith("Filmes: Operação Final"));
    }

    @Test
    public void backOpensLeaveDialogAndNoClosesIt() throws Exception {
        awaitRows();
        View modal = binding.modalExists.getRoot();
        TextView no = binding.modalExists.btnNo.btnNo;
        // Back is sent to the activity rather than to a view. idle runs the posted UI work before
        // visibility is checked.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, modal.getVisibility());
        assertTrue(no.hasFocus());
        assertEquals("Não", no.getText().toString());
        no.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, modal.getVisibility());

        // The menu's leave entry opens it too; back then closes it.
        openMenu();
        binding.menu.menuLeave.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, modal.getVisibility());
        // With the dialog open, a second back closes it instead of leaving, so the activity is not
        // finishing.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, modal.getVisibility());
        assertFalse(home.isFinishing());
    }
}
