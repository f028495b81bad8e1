package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import hook.mytvfun.mac.MyTvFunMACSplash;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start of the program under Robolectric, not a test (README: the start command): the host's
 * part only. It starts the stub server, creates the launcher activity and each activity the app
 * starts, lets the main looper and the app's threads run, prints each screen it reaches (activity
 * and visible texts) and saves a PNG of it under target/start/. It calls no job and checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class AppStart {
    private static final long RUN_MILLIS = Long.getLong("start.seconds", 120) * 1000;
    private static final long SETTLE_MILLIS = 3000;
    /** The run ends once no activity has started for this long (or after start.seconds). */
    private static final long QUIET_MILLIS = 20000;

    @Test
    public void start() throws Exception {
        // The stub server listens where the app's setting points.
        StubServer server = StubServer.start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(com.example.iptvsdk.R.string.iptv_server_url)).getPort());
        // What Android and the merged manifest's androidx.startup provider do as the app starts:
        // the app's process is named after its package, and WorkManager starts (it runs work only
        // in that process).
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (info.processName == null) info.processName = info.packageName;
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer.class);
        File out = new File("target/start");
        out.mkdirs();
        try {
            ActivityController<? extends Activity> current = Robolectric.buildActivity(MyTvFunMACSplash.class).setup();
            int screen = 0;
            long end = System.currentTimeMillis() + RUN_MILLIS;
            long lastChange = System.currentTimeMillis();
            boolean shown = false;
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastChange < QUIET_MILLIS) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                Intent next = shadowOf(current.get()).getNextStartedActivity();
                if (next == null && !shown && System.currentTimeMillis() - lastChange > SETTLE_MILLIS) {
                    show(current.get(), ++screen, out);
                    shown = true;
                }
                if (next != null) {
                    if (!shown) show(current.get(), ++screen, out);
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    ActivityController<? extends Activity> previous = current;
                    current = Robolectric.buildActivity(type, next).setup();
                    previous.pause().stop();
                    if (previous.get().isFinishing()) previous.destroy();
                    lastChange = System.currentTimeMillis();
                    shown = false;
                }
            }
            if (!shown) show(current.get(), ++screen, out);
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity, int screen, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== screen " + screen + ": " + activity.getClass().getName());
        for (String text : texts) System.out.println("   " + text);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(out, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("   (" + png.getPath() + ")");
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
