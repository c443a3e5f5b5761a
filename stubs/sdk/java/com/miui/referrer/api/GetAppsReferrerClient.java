// A stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer), which no Maven registry
// serves. The app does not call it: AppsFlyer (served, used at start) links against it, and the JVM
// refuses to load AppsFlyer without these types. Only the members AppsFlyer calls.
// There is no GetApps store here: every connection reports the service unavailable.
package com.miui.referrer.api;

import android.content.Context;

public class GetAppsReferrerClient {
    /** The response code of a store that is not installed. */
    private static final int SERVICE_UNAVAILABLE = 1;

    public static final Companion Companion = new Companion();

    private GetAppsReferrerClient() {
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public boolean isReady() {
        return false;
    }

    /** Never reached: no connection is ever ready. */
    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("GetApps referrer service unavailable");
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }

    public static final class Builder {
        private Builder() {
        }

        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }
}
