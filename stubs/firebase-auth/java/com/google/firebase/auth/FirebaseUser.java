// Stand-in for Firebase Authentication's signed-in user (firebase-auth is not served). Its ID token
// is an unsigned JWT naming the uid, the sign-in provider and the email or phone, which the stub
// middleware (stubs/server) accepts.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseUser {
    private final String uid;
    private final String provider;
    private final String email;
    private final String phoneNumber;

    FirebaseUser(String uid, String provider, String email, String phoneNumber) {
        this.uid = uid;
        this.provider = provider;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    /** A fresh ID token, valid for one hour. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        try {
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject()
                    .put("iss", "stub-firebase-auth")
                    .put("sub", uid)
                    .put("user_id", uid)
                    .put("iat", now)
                    .put("exp", now + 3600)
                    .put("firebase", new JSONObject().put("sign_in_provider", provider));
            if (email != null) claims.put("email", email);
            if (phoneNumber != null) claims.put("phone_number", phoneNumber);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            String token = Base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                    + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
            return Tasks.forResult(new GetTokenResult(token));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
