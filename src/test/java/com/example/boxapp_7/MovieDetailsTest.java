package com.example.boxapp_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.boxapp_7.view.activities.MoviesActivity;
import com.example.boxapp_7.view.activities.PlayerActivity;
import com.example.iptvsdk.services.FavoritesService;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Movie details (MoviesActivity) of movie 201 "Operação Final" from the stub catalogue. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest extends StubCatalogueBase {

    @Test
    public void headerFavouriteRelatedRowAndWatch() throws Exception {
        loadCatalogue();
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class,
                new Intent(app, MoviesActivity.class).putExtra("id", 201)).setup().get();
        RecyclerView related = activity.findViewById(R.id.horizontalGridView);
        await(() -> texts(activity).contains("Operação Final")
                && related.getAdapter() != null && related.getChildCount() > 0);
        assertTrue(texts(activity).contains("Um programador descobre que o mundo em que vive é uma simulação."));
        assertTrue(texts(activity).stream().anyMatch(t -> t.endsWith("| Ação, Ficção científica | 02:16:00")));

        // favourite on, then off: the button shows it and the favourites hold it
        View favorite = activity.findViewById(R.id.btn_favorite);
        assertFalse(favorite.isSelected());
        favorite.performClick();
        await(favorite::isSelected);
        assertEquals(1, favourites());
        favorite.performClick();
        await(() -> !favorite.isSelected());
        assertEquals(0, favourites());

        // a related movie opens its own details (once one is bound in the row that loadFavorite rebuilds)
        await(() -> boundRelated(related) != null);
        boundRelated(related).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviesActivity.class.getName(), details.getComponent().getClassName());
        assertTrue(details.getIntExtra("id", -1) > 200);

        // watch opens the player for this movie
        activity.findViewById(R.id.btn_play).performClick();
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(201, watch.getIntExtra("id", -1));
        assertEquals("movie", watch.getStringExtra("type"));
    }

    /** The first item of the related row whose movie is bound (binding sets its click listener), or null. */
    private static View boundRelated(RecyclerView related) {
        for (int i = 0; i < related.getChildCount(); i++) {
            if (related.getChildAt(i).hasOnClickListeners()) return related.getChildAt(i);
        }
        return null;
    }

    private int favourites() {
        return new FavoritesService(app).getCount().subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void missingIdClosesTheScreen() {
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class,
                new Intent(app, MoviesActivity.class).putExtra("type", "movie")).setup().get();
        assertTrue(activity.isFinishing());
    }
}
