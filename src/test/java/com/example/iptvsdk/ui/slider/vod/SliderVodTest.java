/*
 * Checks that a SliderVod built on a ViewPager fills it with ten pages from the loaded catalogue.
 * Each page is a TextView made by the test's listener, and all ten show movie-type streams with
 * different texts. Once the pager is moved to the last page, the test waits for it to come back to
 * item 0 with no further call from the test.
 */
package com.example.iptvsdk.ui.slider.vod;

import static com.example.iptvsdk.StubCatalogue.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.data.models.xtream.StreamXc;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The VOD slider over the catalogue loaded from the stub server (12 movies in catalog.json). */
@RunWith(RobolectricTestRunner.class)
public class SliderVodTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tenRandomMoviePagesTurningEveryFiveSeconds() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        AppCompatActivity activity = StubCatalogue.load();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);

        // The list is thread-safe because the listener adds pages to it while the test reads it
        // and iterates over it.
        List<TextView> created = new CopyOnWriteArrayList<>();
        SliderVod slider = new SliderVod(activity, pager, new SliderVodListener() {
            @Override
            public View getItem(StreamXc streamXc, SliderVod sliderVod) {
                TextView page = new TextView(activity);
                page.setText(streamXc.getStreamType() + " " + streamXc.getName());
                created.add(page);
                return page;
            }
        });
        // Waits until the adapter is set and the first created page is attached to the pager, so
        // the slider has built its pages before the count is checked.
        await(() -> pager.getAdapter() != null && created.get(0).getParent() == pager);
        assertEquals(10, pager.getAdapter().getCount());
        Set<String> names = new HashSet<>();
        for (TextView page : created) {
            assertTrue(page.getText().toString(), page.getText().toString().startsWith("movie "));
            names.add(page.getText().toString());
        }
        // Ten distinct texts means ten different movies, not one movie repeated on several pages.
        assertEquals(10, names.size());

        // After the tenth page the slider starts again at the first.
        pager.setCurrentItem(9);
        // Waits first for the tenth page to be attached, so the pager has really reached the end,
        // and then for the slider to turn back to item 0 on its own.
        await(() -> created.get(9).getParent() == pager);
        await(() -> pager.getCurrentItem() == 0);
        // Stops the automatic turning so that it does not go on running after the test ends.
        slider.stopAutomaticSlide();
    }
}
