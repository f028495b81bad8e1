// Stand-in for Firebase Authentication's Google provider (firebase-auth is not served).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    /** A credential from the Google account's ID token; the access token is not used. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
