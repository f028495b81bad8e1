package com.example.iptvsdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.ui.signin.IptvSigninListener;
import com.example.iptvsdk.workers.SportsWorker;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * For the SDK's tests: the stub server with an account in IptvSettings, the sign-in's success
 * (IptvSigninListener.onSigninSuccess queues the workers) and waits that let the main looper run
 * while the program's own threads work.
 */
public final class StubCatalogue {

    public static StubServer start(String username, String password) throws Exception {
        StubServer server = StubServer.start(18080);
        IptvSettings settings = new IptvSettings(RuntimeEnvironment.getApplication());
        settings.setUsername(username);
        settings.setPassword(password);
        startWorkManager();
        return server;
    }

    /**
     * The host's part: on a device the merged manifest's androidx.startup provider starts
     * WorkManager with the application. Robolectric installs no manifest providers, its
     * application info names no process (WorkManager would take itself for a secondary process
     * and run nothing), and WorkManager's singleton would outlive this test's application: so
     * each test starts one for its application and process.
     */
    private static void startWorkManager() {
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(app,
                new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build()));
    }

    /** The sign-in's success in an activity, as IptvSignIn reports it; the catalogue then loads. */
    public static AppCompatActivity signIn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new IptvSigninListener() {}.onSigninSuccess(activity);
        return activity;
    }

    /** Signs in and waits for the whole chain of work (streams, EPG, sports) to succeed. */
    public static AppCompatActivity load() {
        AppCompatActivity activity = signIn();
        await(() -> state(SportsWorker.class) == WorkInfo.State.SUCCEEDED);
        return activity;
    }

    /** The state of the work of a worker class (WorkManager tags each request with it), or null. */
    public static WorkInfo.State state(Class<?> worker) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(worker.getName()).get();
            return infos.isEmpty() ? null : infos.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a Single gives (its value, or the Throwable it fails with), subscribed from io. */
    public static Object outcome(Single<?> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribeOn(Schedulers.io()).subscribe(result::set, result::set);
        await(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Single<T> single) {
        Object result = outcome(single);
        if (result instanceof Throwable) throw new AssertionError((Throwable) result);
        return (T) result;
    }
}
