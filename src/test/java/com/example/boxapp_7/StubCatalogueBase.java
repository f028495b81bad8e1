package com.example.boxapp_7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkManager;

import com.example.iptvsdk.StubCatalogue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The stub server with the stub account joao in IptvSettings (as the MAC login leaves it), and the
 * catalogue in Room as the program loads it: IptvSigninListener.onSigninSuccess queues the workers
 * and contentLoaded says when the streams are in. A TV screen (1080p).
 */
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
abstract class StubCatalogueBase {
    StubServer server;
    App app;

    @Before
    public void startServer() throws Exception {
        server = StubCatalogue.start("joao", "joao123");
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        WorkManager.getInstance(app).cancelAllWork();
        server.stop();
    }

    void loadCatalogue() {
        StubCatalogue.signIn();
        await(() -> Boolean.TRUE.equals(app.contentLoaded.getValue()));
    }

    /** Lets the main looper (and with it the clock) run until the condition holds, at most 20 s. */
    static void await(BooleanSupplier condition) {
        StubCatalogue.await(condition);
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
