// A stand-in for Google Sign-In (play-services-auth), which needs Google Play services and a Google
// account and cannot run here. It never signs anyone in for real: the sign-in intent of
// GoogleSignInClient carries a made-up ID token (which the backend stand-in accepts like any
// non-empty token) and e-mail, and getSignedInAccountFromIntent reads them back from the result
// data. No result data, or data without a token, is a cancelled sign-in. Only the members the app
// calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String EXTRA_ID_TOKEN = "standin.google.id_token";
    static final String EXTRA_EMAIL = "standin.google.email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** Nobody stays signed in with the stand-in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_EMAIL)));
    }
}
