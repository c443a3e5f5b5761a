// A stand-in for Facebook Login (see com.facebook.FacebookSdk). It opens no Facebook screen: the
// sign-in intent names no activity and already carries a made-up account (token, id, name, e-mail)
// and the permissions asked for. Whoever completes the sign-in (a test, in place of Facebook's
// dialog) returns that intent as the result data, with EXTRA_GRANTED narrowed to decline one.
// RESULT_OK with a token is a sign-in, RESULT_CANCELED a cancel, anything else an error. Only the
// members the app calls.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.standin.LOGIN";
    public static final String EXTRA_TOKEN = "standin.facebook.token";
    public static final String EXTRA_GRANTED = "standin.facebook.granted";
    static final String EXTRA_REQUESTED = "standin.facebook.requested";
    static final String EXTRA_USER_ID = "standin.facebook.user_id";
    static final String EXTRA_NAME = "standin.facebook.name";
    static final String EXTRA_EMAIL = "standin.facebook.email";
    /** The SDK's login request code (0xface). */
    static final int REQUEST_CODE = 0xface;

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    /**
     * Clears only the current token, while the SDK's logOut also clears the current profile and
     * authentication token.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logIn(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), REQUEST_CODE);
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), REQUEST_CODE);
    }

    private static Intent loginIntent(Collection<String> permissions) {
        String userId = "10" + Integer.toUnsignedString(String.valueOf(FacebookSdk.getApplicationId()).hashCode());
        String[] asked = permissions.toArray(new String[0]);
        return new Intent(ACTION_LOGIN)
                .putExtra(EXTRA_TOKEN, "standin-facebook-" + Integer.toHexString(userId.hashCode()))
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_NAME, "Facebook User")
                .putExtra(EXTRA_EMAIL, "facebook.user@users.example")
                .putExtra(EXTRA_REQUESTED, asked)
                .putExtra(EXTRA_GRANTED, asked);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || token == null) {
            callback.onError(new FacebookException("Log in attempt failed"));
            return true;
        }
        Set<String> granted = new HashSet<>(list(data.getStringArrayExtra(EXTRA_GRANTED)));
        Set<String> declined = new HashSet<>(list(data.getStringArrayExtra(EXTRA_REQUESTED)));
        declined.removeAll(granted);
        String userId = data.getStringExtra(EXTRA_USER_ID);
        try {
            GraphRequest.registerUser(token, new JSONObject().put("id", userId)
                    .put("name", data.getStringExtra(EXTRA_NAME)).put("email", data.getStringExtra(EXTRA_EMAIL)));
        } catch (JSONException e) {
            callback.onError(new FacebookException(e.getMessage()));
            return true;
        }
        AccessToken accessToken = new AccessToken(token, granted, declined);
        AccessToken.setCurrentAccessToken(accessToken);
        // The result carries only the token, while the SDK's LoginResult also lists the
        // permissions granted and declined in this sign-in.
        callback.onSuccess(new LoginResult(accessToken));
        return true;
    }

    private static List<String> list(String[] values) {
        return values == null ? new ArrayList<>() : Arrays.asList(values);
    }
}
