// A stand-in for Huawei's AppGallery install-referrer library (com.huawei.hms:ads-installreferrer), which
// no Maven registry here serves. The app does not call it: Branch (served, used at start) links against
// it, and the JVM refuses to load Branch's referrer code without these types. Only the members Branch
// calls. There is no AppGallery here: every connection reports the service unavailable.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** The response code of a store that is not installed. */
    private static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    /** Never reached: no connection is ever ready. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("AppGallery referrer service unavailable");
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
