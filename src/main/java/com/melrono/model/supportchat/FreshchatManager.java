package com.melrono.model.supportchat;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainSchedulers;

import io.reactivex.Completable;

import timber.log.Timber;

/**
 * Starts the Freshchat SDK once per process.
 */
public final class FreshchatManager {

    private static final String APP_ID = "YOUR_FRESHCHAT_APP_ID";
    private static final String APP_KEY = "YOUR_FRESHCHAT_APP_KEY";

    private static Completable sInitialization;

    private FreshchatManager() {
    }

    /**
     * The SDK is set up at the first call, whether or not the caller subscribes; every call returns
     * the same Completable, which completes once the SDK is ready.
     */
    public static synchronized Completable initialize() {
        if (sInitialization == null) {
            sInitialization = Completable
                    .fromAction(() -> Freshchat.getInstance(BaseApplication.getContext())
                            .init(new FreshchatConfig(APP_ID, APP_KEY)))
                    .subscribeOn(MainSchedulers.getUiScheduler())
                    .cache();
            sInitialization.subscribe(() -> Timber.d("Freshchat initialized"),
                    e -> Timber.e(e, "Failed to initialize Freshchat"));
        }
        return sInitialization;
    }
}
