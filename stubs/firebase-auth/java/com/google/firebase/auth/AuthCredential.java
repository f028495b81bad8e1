// Stand-in for Firebase Authentication's credential (firebase-auth is not served): a provider and the
// ID token it gave.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }
}
