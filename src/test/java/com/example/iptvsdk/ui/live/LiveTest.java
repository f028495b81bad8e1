/*
 * Loads the catalogue from the stub server and checks the preview stream for channel 101 and
 * IptvTvPlayer's lookup of a stream id from an Intent. The expected programme titles are worked
 * out from the clock, because the guide repeats the same 240-minute block.
 */
package com.example.iptvsdk.ui.live;

import static com.example.iptvsdk.StubCatalogue.await;
import static com.example.iptvsdk.StubCatalogue.get;
import static com.example.iptvsdk.StubCatalogue.outcome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.room.EmptyResultSetException;

import com.example.iptvsdk.StubCatalogue;
import com.example.iptvsdk.ui.live.player.IptvTvPlayer;
import com.example.iptvsdk.ui.live.preview.PreviewLive;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The live preview and the player's channel lookup over the catalogue loaded from the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @After
    public void tearDown() {
        // channelLookupFailsWithoutAChannelId never starts a server, so server can still be null
        // here.
        if (server != null) server.stop();
    }

    /**
     * A null id leaves the extra out entirely, giving an Intent with no streamId.
     */
    private static Intent channel(Integer streamId) {
        Intent intent = new Intent();
        if (streamId != null) intent.putExtra("streamId", streamId);
        return intent;
    }

    @Test
    public void previewShowsNameThenNowAndNextAndPlayerFindsChannel() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        StubCatalogue.load();

        // epg.json's noticias.br: a 240-minute day part repeated from midnight (UTC).
        String[] titles = {"Jornal da Manhã", "Economia Hoje", "Giro Nacional", "Entrevista"};
        int[] ends = {60, 90, 180, 240};
        // Minutes since the epoch modulo 240 give the place inside the block; 240 divides a day
        // evenly, so the blocks start at UTC midnight.
        long minute = System.currentTimeMillis() / 60_000 % 240;
        // now becomes the first part whose end lies past that minute: at minute 100, ends 60 and
        // 90 are passed and 180 is not, so now is 2, "Giro Nacional", with "Entrevista" next.
        int now = 0;
        while (ends[now] <= minute) now++;

        List<String> shown = new ArrayList<>();
        new PreviewLive(context).getPreviewLive("101").subscribe(model -> shown.add(model.getName() + " | "
                + model.getProgramNow() + " " + model.getProgramNowTime() + " | " + model.getProgramNext() + " " + model.getProgramNextTime()));
        // The preview emits twice: first the name alone with every programme field null, then the
        // current and next programmes with their HH:MMh spans.
        await(() -> shown.size() == 2);
        assertEquals("Canal Notícias | null null | null null", shown.get(0));
        assertTrue(shown.get(1), shown.get(1).matches("Canal Notícias \\| " + titles[now] + " \\d\\d:\\d\\dh - \\d\\d:\\d\\dh \\| "
                + titles[(now + 1) % 4] + " \\d\\d:\\d\\dh - \\d\\d:\\d\\dh"));

        IptvTvPlayer player = new IptvTvPlayer(context);
        assertEquals(103, (int) get(player.getStreamIdFromIntent(channel(103))));
        // A movie's id names no channel.
        assertTrue(outcome(player.getStreamIdFromIntent(channel(201))) instanceof EmptyResultSetException);
    }

    @Test
    public void channelLookupFailsWithoutAChannelId() {
        IptvTvPlayer player = new IptvTvPlayer(context);
        // An Intent with no extras at all and one with extras but no streamId fail with different
        // messages.
        assertEquals("Error to pass channel data", ((Throwable) outcome(player.getStreamIdFromIntent(new Intent()))).getMessage());
        Intent noId = channel(null).putExtra("other", 1);
        assertEquals("Erro ao passar o id do canal", ((Throwable) outcome(player.getStreamIdFromIntent(noId))).getMessage());
    }
}
