// A stand-in for the Facebook SDK (facebook-core/-common/-login), whose sign-in and Graph API need
// Facebook's servers and cannot run here. It signs nobody in for real and sends nothing anywhere: see
// login.LoginManager and GraphRequest. Only the members the app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile String sApplicationId;
    private static volatile Context sContext;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        sApplicationId = applicationId;
    }

    public static String getApplicationId() {
        return sApplicationId;
    }

    public static void sdkInitialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
