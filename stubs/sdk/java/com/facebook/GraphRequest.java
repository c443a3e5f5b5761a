// A stand-in for the Facebook SDK (see FacebookSdk). The Graph API is not asked: a "me" request is
// answered, on the main thread, with the fields asked for of the user the stand-in sign-in
// (login.LoginManager) gave the token to; "email" only while the email permission is granted. An
// unknown token gets an empty object. Only the members the app calls.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GraphRequest {
    private static final Map<String, JSONObject> sUsers = new ConcurrentHashMap<>();

    private final AccessToken mToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        mToken = token;
        mCallback = callback;
    }

    /** The stand-in sign-in records who a token belongs to: id, name, email. */
    public static void registerUser(String token, JSONObject user) {
        sUsers.put(token, user);
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = new JSONObject();
        JSONObject user = mToken == null ? null : sUsers.get(mToken.getToken());
        String fields = mParameters.getString("fields", "id,name");
        try {
            for (String field : fields.split(",")) {
                field = field.trim();
                boolean allowed = !field.equals("email") || mToken.getPermissions().contains("email");
                if (user != null && allowed && user.has(field)) {
                    me.put(field, user.get(field));
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onCompleted(me, new GraphResponse()));
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
