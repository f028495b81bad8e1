package com.example.boxapp_7;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.ui.signin.IptvSigninListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The stub server, and the catalogue in Room as the program loads it: the stub account joao in
 * IptvSettings, then IptvSigninListener.onSigninSuccess queues the workers and contentLoaded says
 * when the streams are in. A TV screen (1080p).
 */
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
abstract class StubCatalogueBase {
    StubServer server;
    App app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(18080);
        app = (App) RuntimeEnvironment.getApplication();
        // The host's part: on a device the merged manifest's androidx.startup provider starts
        // WorkManager with the application. Robolectric installs no manifest providers, its
        // application info names no process (WorkManager would take itself for a secondary
        // process and run nothing), and WorkManager's singleton would outlive this test's
        // application: so each test starts one for its application and process.
        Configuration configuration = new Configuration.Builder()
                .setDefaultProcessName(Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app, configuration));
    }

    @After
    public void stopServer() {
        WorkManager.getInstance(app).cancelAllWork();
        server.stop();
    }

    void loadCatalogue() throws InterruptedException {
        IptvSettings settings = new IptvSettings(app);
        settings.setUsername("joao");
        settings.setPassword("joao123");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new IptvSigninListener() { }.onSigninSuccess(host);
        await(() -> Boolean.TRUE.equals(app.contentLoaded.getValue()));
    }

    /** Lets the main looper (and with it the clock) run until the condition holds, at most 20 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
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
