/*
 * Drives the MAC login flow under Robolectric against a stub server on port 18080, which is
 * started and stopped around each test. Each test launches MyTvFunMACSplash, sometimes after
 * writing a reseller code into its file, and follows the intent it starts into MyTvFunMACActivity.
 * The tests then check dialogs, toasts, on-screen texts, the cache file and IptvSettings. Work
 * running in the background is awaited by polling, with the main looper drained between checks.
 */
package hook.mytvfun.mac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.boxapp_7.R;
import com.example.boxapp_7.view.activities.SplashActivity;
import com.example.iptvsdk.common.IptvSettings;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The MAC login against the stub server's reseller panel (accounts.json: 1001 gives trials, 2002 none). */
@RunWith(RobolectricTestRunner.class)
public class MyTvFunMACTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls the condition, fails with "timed out" after 10 seconds, and between checks runs the
     * main looper's queued tasks so that posted results reach the UI. The 20 ms sleep leaves time
     * for other threads to progress.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the launcher, the reseller code cached first unless null (then the setting's). */
    private static MyTvFunMACSplash splash(String cachedCode) {
        if (cachedCode != null) {
            // The code is written under MyTvFunMACSplash.FILENAME, the same file that read() and
            // the cache-clearing test look at.
            MyTvFunMACActivity.saveToFile(RuntimeEnvironment.getApplication(), MyTvFunMACSplash.FILENAME, cachedCode);
        }
        // setup() takes the activity through create, start and resume, so the splash begins its
        // work at once.
        return Robolectric.buildActivity(MyTvFunMACSplash.class).setup().get();
    }

    private MyTvFunMACActivity login(Intent intent) throws InterruptedException {
        MyTvFunMACActivity activity = Robolectric.buildActivity(MyTvFunMACActivity.class, intent).setup().get();
        // Login is taken as finished once the static progressDialogInicial is no longer showing.
        await(() -> !MyTvFunMACActivity.progressDialogInicial.isShowing());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newDeviceGetsTrialAndReachesAppSplash() throws Exception {
        MyTvFunMACSplash splash = splash(null);
        // Peeking leaves the intent queued, so getNextStartedActivity on the next line still
        // returns it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyTvFunMACActivity.class.getName(), next.getComponent().getClassName());
        // With nothing cached beforehand, the splash has written 1001 into its file by the time it
        // starts the login.
        assertEquals("1001", read(splash));

        MyTvFunMACActivity activity = login(next);
        assertEquals("Escaneie o QR code para ativar este aparelho", text(activity, R.id.mytvfun_mac_texto_qr));
        assertTrue(ShadowToast.showedToast("Bem Vindo, foi gerado um teste gratis com duração de 24 horas! Aproveite"));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        IptvSettings settings = new IptvSettings(activity);
        // Username, password, portal and sports URL in IptvSettings must equal
        // MyTvFunMACActivity's static fields; the isEmpty check rules out both sides being empty.
        assertEquals(MyTvFunMACActivity.username_do_dns, settings.getUsername());
        assertFalse(settings.getUsername().isEmpty());
        assertEquals(MyTvFunMACActivity.senha_do_dns, settings.getPassword());
        assertEquals(MyTvFunMACActivity.portal_do_dns, settings.getApiUrl());
        assertEquals(MyTvFunMACActivity.url_do_futebol, settings.getSportUrl());
    }

    @Test
    public void unknownResellerShowsMessageAndOpensNothing() throws Exception {
        MyTvFunMACSplash splash = splash("9999");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Código de revenda não encontrado: 9999", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An unknown code shows the dialog and the splash starts no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void refusedLoginShowsLoginScreenAndClearsCache() throws Exception {
        MyTvFunMACSplash splash = splash("2002");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Bem-vindo à Revenda Lua! Renove pelo QR code.", shadowOf(dialog).getMessage().toString());
        // After the positive button is clicked, the splash's next started intent is the one used
        // for the login below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        MyTvFunMACActivity activity = login(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mytvfun_mac_login).getVisibility());
        assertTrue(text(activity, R.id.mytvfun_mac_mensagem).contains("não cadastrado"));
        // The refused login removes the cached reseller code file.
        assertFalse(new File(activity.getFilesDir(), MyTvFunMACSplash.FILENAME).exists());
    }

    @Test
    public void unreachablePanelOrIncompleteReplyShowsFailureMessage() throws Exception {
        String failure = "Não foi possível fazer o login. Tente novamente.";
        MyTvFunMACSplash splash = splash(null);
        // The first splash runs while the server is up, only to obtain the login intent used
        // further down.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // From here on nothing listens on the port, so requests from both the second splash and
        // the login fail.
        server.stop();

        // the panel's settings get no answer
        splash(null);
        // The second splash cannot reach the panel and shows the failure text in a dialog.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(failure, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // the login gets no answer
        MyTvFunMACActivity activity = login(next);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mytvfun_mac_login).getVisibility());
        assertEquals(failure, text(activity, R.id.mytvfun_mac_mensagem));

        // a login reply without the trial flag
        ((TextView) activity.findViewById(R.id.mytvfun_mac_mensagem)).setText("");
        // onPostExecute is called directly with a reply that reports success but lacks the trial
        // field, so no network is involved. The message was cleared just before, so the text
        // checked next can only come from this call.
        new MyTvFunMACLogin(activity).onPostExecute(new JSONObject(
                "{\"status\": \"success\", \"username\": \"u\", \"password\": \"p\", \"portal\": \"x\", \"url_do_futebol\": \"y\"}"));
        assertEquals(failure, text(activity, R.id.mytvfun_mac_mensagem));
        // Neither the failed login nor this reply started another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static String read(Activity activity) throws Exception {
        // Reads the cached code file from the activity's files directory, decoding it with the
        // platform default charset.
        return new String(java.nio.file.Files.readAllBytes(new File(activity.getFilesDir(), MyTvFunMACSplash.FILENAME).toPath()));
    }
}
