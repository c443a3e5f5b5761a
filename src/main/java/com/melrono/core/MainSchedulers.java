package com.melrono.core;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's three schedulers. Java calls the getters; Kotlin reads the fields by name
 * (MainSchedulers.uiScheduler). Database work runs one task at a time on a single thread, in the
 * order it was scheduled, so a write scheduled after a read never overtakes it.
 */
public final class MainSchedulers {

    public static final Scheduler uiScheduler = AndroidSchedulers.mainThread();
    public static final Scheduler databaseScheduler = Schedulers.single();
    public static final Scheduler networkScheduler = Schedulers.io();

    private MainSchedulers() {
    }

    public static Scheduler getUiScheduler() {
        return uiScheduler;
    }

    public static Scheduler getDatabaseScheduler() {
        return databaseScheduler;
    }

    public static Scheduler getNetworkScheduler() {
        return networkScheduler;
    }
}
