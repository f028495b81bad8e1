/*
 * Drives the sign-in screen, with Firebase on, against the stub middleware on port 18080, once by
 * SMS code and once by a Google account result. setUp inflates the layout, binds it to
 * IptvSignIn's view model and shows it in a plain activity, so button clicks reach the same
 * handlers a user would. Success shows in onSigninSuccess and in the username and password
 * IptvSettings then holds; failure shows in toasts and in the absence of both.
 */
package com.example.iptvsdk.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.databinding.IptvSigninActivityBinding;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * SDK sign-in with Firebase (IptvSignIn with useFirebase true) on the iptv_signin_activity screen,
 * against the stub middleware (accounts.json: joao has phone +5511999990001 and Google account
 * joao@example.com).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "+55 11 99999-0001";
    private StubServer server;
    private AppCompatActivity activity;
    private IptvSigninActivityBinding binding;
    private IptvSignIn signIn;
    /**
     * volatile because the await loop reads it while the success callback may set it from another
     * thread.
     */
    private volatile Context signedIn;
    /**
     * Set by the listener when the phone number is refused.
     */
    private boolean invalidPhone;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(18080);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // binding is assigned only after this call; the listener's getters read it when they are
        // called, so they must not run before inflate.
        signIn = new IptvSignIn(activity, new IptvSigninListener() {
            @Override public EditText getEditTextPhone() { return binding.iptvSigninPhone; }
            @Override public void showInvalidPhone() { invalidPhone = true; }
            @Override public EditText getEditTextSmsCode() { return binding.iptvSigninCode; }
            @Override public void onSigninSuccess(Context context) { signedIn = context; }
        }, true);
        binding = IptvSigninActivityBinding.inflate(activity.getLayoutInflater());
        binding.setViewModel(signIn.getViewModel());
        activity.setContentView(binding.getRoot());
        binding.executePendingBindings();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // Each pass advances the main looper by 100 ms of simulated time, then sleeps 20 ms of
        // real time for background work, and gives up after 20 s.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void assertSignedInAsJoao() {
        assertEquals(activity, signedIn);
        // The stored credentials are joao's account, not the phone number or email used to sign
        // in.
        IptvSettings settings = new IptvSettings(activity);
        assertEquals("joao", settings.getUsername());
        assertEquals("joao123", settings.getPassword());
    }

    @Test
    public void smsCodeSignsInAndWrongCodeIsRefused() throws Exception {
        binding.iptvSigninPhoneButton.performClick();
        // The phone button reveals the phone field; sending while it is empty triggers
        // showInvalidPhone.
        await(() -> binding.iptvSigninPhone.isShown());
        binding.iptvSigninSendCodeButton.performClick();
        assertTrue(invalidPhone);

        binding.iptvSigninPhone.setText(PHONE);
        binding.iptvSigninSendCodeButton.performClick();
        await(() -> binding.iptvSigninCode.isShown());
        // The stub server keeps the code it generated for this number, so the test reads it there
        // instead of receiving an SMS.
        String code = server.smsCode(PHONE);

        // a wrong code: refused by the server, a message and no sign-in
        binding.iptvSigninCode.setText(code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        // The changed sixth digit always differs from the real one, so the server must refuse this
        // code.
        binding.iptvSigninValidateButton.performClick();
        await(() -> ShadowToast.showedToast("Falha na verificação"));
        // Three seconds of looper time let any late success callback or settings write run before
        // the test asserts that none happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(signedIn);
        assertNull(new IptvSettings(activity).getUsername());

        binding.iptvSigninCode.setText(code);
        binding.iptvSigninValidateButton.performClick();
        await(() -> signedIn != null);
        assertSignedInAsJoao();
    }

    /**
     * Google Play services' answer to the sign-in activity: the account (as its sign-in storage
     * keeps it, with a Google ID token naming the email) and the status, in the result intent.
     */
    private static Intent googleResult(String email) throws Exception {
        // URL-safe Base64 with no padding and no line breaks, the encoding used for each JWT
        // segment.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        // The sub claim is the email's hashCode, and the same value becomes the account id below.
        String claims = "{\"sub\":\"" + email.hashCode() + "\",\"email\":\"" + email + "\"}";
        String idToken = Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".c2ln";
        // expirationTime is in seconds, one hour past now.
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + email.hashCode() + "\",\"tokenId\":\"" + idToken
                + "\",\"email\":\"" + email + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[\"email\"]}");
        // The account and the success status go in under the extra keys the sign-in result is read
        // from.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Test
    public void googleAccountSignsInAndUnknownOneIsRefused() throws Exception {
        // onActivityResult is called directly with the Google request code, in place of launching
        // Google's sign-in screen; an email that belongs to no account gets the authentication
        // failure toast and no sign-in.
        signIn.onActivityResult(IptvSignIn.SIGN_IN_GOOGLE_REQUEST_CODE, Activity.RESULT_OK, googleResult("ninguem@example.com"));
        await(() -> ShadowToast.showedToast("Falha ao autenticar"));
        assertNull(signedIn);

        signIn.onActivityResult(IptvSignIn.SIGN_IN_GOOGLE_REQUEST_CODE, Activity.RESULT_OK, googleResult("joao@example.com"));
        await(() -> signedIn != null);
        assertSignedInAsJoao();
    }
}
