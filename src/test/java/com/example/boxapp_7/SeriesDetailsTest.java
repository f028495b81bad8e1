package com.example.boxapp_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.boxapp_7.databinding.ThumbEpisodiosBinding;
import com.example.boxapp_7.view.activities.PlayerActivity;
import com.example.boxapp_7.view.activities.SeriesActivity;
import com.example.iptvsdk.services.FavoritesService;
import com.example.iptvsdk.ui.series_details.EpisodeModel;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Series details (SeriesActivity) of series 301 "Família Silva": two seasons of three episodes
 * (the stub's episode ids are series * 100 + season * 10 + episode).
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest extends StubCatalogueBase {

    @Test
    public void seasonsEpisodesFavouriteAndWatch() throws Exception {
        loadCatalogue();
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class,
                new Intent(app, SeriesActivity.class).putExtra("id", 301)).setup().get();
        RecyclerView seasons = activity.findViewById(R.id.seasons);
        RecyclerView episodes = activity.findViewById(R.id.episodios);
        await(() -> texts(activity).containsAll(Arrays.asList("Família Silva", "Temporada 01", "Temporada 02", "E01 - E03"))
                && seasons.getChildCount() == 2 && episodes.getChildCount() == 3 && "30113".equals(episodeId(episodes, 2)));
        assertTrue(seasons.getChildAt(0).isSelected());

        // the second season's button shows its episodes
        seasons.getChildAt(1).performClick();
        await(() -> episodes.getChildCount() == 3 && "30121".equals(episodeId(episodes, 0)));
        assertTrue(seasons.getChildAt(1).isSelected());
        assertFalse(seasons.getChildAt(0).isSelected());

        // watch: the player for the first episode of season 2
        clickEpisode(episodes.getChildAt(0));
        Intent watch = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(30121, watch.getIntExtra("id", -1));
        assertEquals("series", watch.getStringExtra("type"));
        assertEquals(301, watch.getIntExtra("seriesId", -1));

        View favorite = activity.findViewById(R.id.btn_favorite_layout);
        favorite.performClick();
        await(favorite::isSelected);
        assertEquals(1, (int) new FavoritesService(app).getCount().subscribeOn(Schedulers.io()).blockingGet());
    }

    /** The id of the episode bound at a position of the list, or null before its model is in. */
    private static String episodeId(RecyclerView episodes, int position) {
        View item = episodes.getChildAt(position);
        EpisodeModel model = item == null ? null : DataBindingUtil.<ThumbEpisodiosBinding>getBinding(item).getModel();
        return model == null ? null : model.getId();
    }

    /** The episode's thumbnail (the clickable frame inside the item) takes the click. */
    private static void clickEpisode(View item) {
        ((android.view.ViewGroup) item).getChildAt(0).performClick();
    }
}
