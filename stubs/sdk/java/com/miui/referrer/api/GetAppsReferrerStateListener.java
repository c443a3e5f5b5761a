// A stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer), which no Maven registry
// serves. The app does not call it: AppsFlyer (served, used at start) links against it, and the JVM
// refuses to load AppsFlyer without these types. Only the members AppsFlyer calls.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
