// A stand-in for the Xiaomi GetApps install-referrer library (com.miui.referrer), which no Maven registry
// serves. The app does not call it: AppsFlyer (served, used at start) links against it, and the JVM
// refuses to load AppsFlyer without these types. Only the members AppsFlyer calls.
// Never made: the stand-in client is never ready (see GetAppsReferrerClient).
package com.miui.referrer.api;

public abstract class GetAppsReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract String getInstallVersion();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();

    public abstract long getReferrerClickTimestampServerSeconds();

    public abstract long getInstallBeginTimestampServerSeconds();
}
