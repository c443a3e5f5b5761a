/*
 * Exposes the signed-in user's token, the selected number, the app language and a few fixed
 * identifiers to page JavaScript, and lets the page close itself by popping the hosting fragment.
 * The user is injected in the constructor, so it is set before the object can be registered with a
 * WebView and called.
 */
package com.melrono.ui.webcontent;

import android.webkit.JavascriptInterface;

import com.melrono.di.Injector;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.base.RoutingActivity;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;

import javax.inject.Inject;

public class AppBridge {
    @Inject
    User mCurrentUser ;
    private RoutingActivity mRoutingActivity;

    public AppBridge(RoutingActivity routingActivity) {
        Injector.userComponent().inject(this);
        mRoutingActivity = routingActivity;
    }

    @JavascriptInterface
    public String getUserToken() {
        return mCurrentUser.getToken();
    }

    @JavascriptInterface
    public String getMsisdn() {
        return mCurrentUser.getSelectedMsisdn();
    }

    @JavascriptInterface
    public String getLanguage() {
        Locale locale = LocaleUtils.getSelectedLocaleOrDefault();
        return locale.getLanguage();
    }

    @JavascriptInterface
    public void close() {
        mRoutingActivity.popFragment();
    }


    @JavascriptInterface
    public String getAppBridgeVersion() {
        return "1";
    }

    @JavascriptInterface
    public String getBuildType() {
        return "prod";
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        return "";
    }

    @JavascriptInterface
    public String getPlatform() {
        return "android";
    }
}
