/*
 * Two app environments, each holding the app name string that getAppName returns.
 */
package com.melrono.telephony.vox;

public enum VoxApp {
    TEST("testapp.sampleco.example"),
    LIVE("app.sampleco.example");

    private final String mAppName;

    VoxApp(String appName) {
        mAppName = appName;
    }

    public String getAppName() {
        return mAppName;
    }
}
