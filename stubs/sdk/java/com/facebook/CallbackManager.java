// A stand-in for the Facebook SDK (see FacebookSdk): hands an activity result to the callback that
// was registered for its request code. Only the members the app calls.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** How the stand-in's LoginManager registers itself for its request code. */
    void registerCallback(int requestCode, ResultCallback callback);

    interface ResultCallback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                private final Map<Integer, ResultCallback> mCallbacks = new HashMap<>();

                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    ResultCallback callback = mCallbacks.get(requestCode);
                    return callback != null && callback.onActivityResult(resultCode, data);
                }

                @Override
                public void registerCallback(int requestCode, ResultCallback callback) {
                    mCallbacks.put(requestCode, callback);
                }
            };
        }
    }
}
