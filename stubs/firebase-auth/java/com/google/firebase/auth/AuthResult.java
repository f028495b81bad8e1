// Stand-in for Firebase Authentication's sign-in result (firebase-auth is not served); the app reads
// nothing from it, the signed-in user is FirebaseAuth.getCurrentUser().
package com.google.firebase.auth;

public interface AuthResult {
}
