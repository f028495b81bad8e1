// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served): signs in
// on this device, without a server, from a Google credential or from a custom token (the one the
// middleware's SMS check gives), and keeps the signed-in user. Only what the app calls.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private String languageCode;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** A Google credential: the Google ID token's "sub" makes the uid, its "email" the user's email. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            JSONObject claims = claims(credential.idToken);
            return signIn(new FirebaseUser("google:" + claims.getString("sub"), credential.provider, claims.optString("email", null), null));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("invalid Google credential", e));
        }
    }

    /** A custom token (a JWT whose payload holds "uid" and possibly "claims.phone_number"). */
    public Task<AuthResult> signInWithCustomToken(String token) {
        try {
            JSONObject claims = claims(token);
            JSONObject extra = claims.optJSONObject("claims");
            return signIn(new FirebaseUser(claims.getString("uid"), "custom", null, extra == null ? null : extra.optString("phone_number", null)));
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("invalid custom token", e));
        }
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
        });
    }

    /** The payload of a JWT ("header.payload.signature", base64url parts). */
    static JSONObject claims(String jwt) throws Exception {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) throw new IllegalArgumentException("not a JWT");
        return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
    }
}
