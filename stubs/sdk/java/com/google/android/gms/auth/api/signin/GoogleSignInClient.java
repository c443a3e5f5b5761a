// A stand-in for Google Sign-In's client (play-services-auth). Its sign-in intent opens no Google
// screen: it names no activity and already carries the stand-in account (see GoogleSignIn). Only the
// members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(GoogleSignInOptions options) {
        mOptions = options;
    }

    /**
     * Whoever completes the sign-in (a test, in place of Google's account picker) returns this
     * intent as the result data.
     */
    public Intent getSignInIntent() {
        String email = "google.user@users.example";
        String idToken = "standin-google-" + Integer.toHexString((mOptions.mServerClientId + "/" + email).hashCode());
        return new Intent(ACTION_SIGN_IN)
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, idToken)
                .putExtra(GoogleSignIn.EXTRA_EMAIL, mOptions.mRequestEmail ? email : null);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
