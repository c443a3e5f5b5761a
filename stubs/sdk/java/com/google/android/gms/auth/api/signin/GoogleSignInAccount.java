// A stand-in for Google Sign-In's account (play-services-auth): the ID token and e-mail that the
// stand-in sign-in of GoogleSignIn hands back. Only the members the app calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String mIdToken;
    private final String mEmail;

    GoogleSignInAccount(String idToken, String email) {
        mIdToken = idToken;
        mEmail = email;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getEmail() {
        return mEmail;
    }
}
