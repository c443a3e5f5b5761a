package com.melrono.core;

import com.google.firebase.FirebaseApp;
import com.melrono.analytics.usertracking.BranchManager;
import com.squareup.picasso.PicassoProvider;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric starts this in place of MainApplication (it looks for "Test" + the manifest's class). On a
 * device FirebaseInitProvider sets up FirebaseApp before Application.onCreate; Robolectric starts no
 * content providers, so this does that step (and Picasso's) first. Each test is a new start of the app, but static
 * fields outlive it in Robolectric's class loader: Branch's singleton and BranchManager's setup of it are
 * dropped first, as a new process would have them. The app sets Branch up on a thread of its own at start; on a
 * device that is done long before the launcher activity shows, while a test builds its activity at once, so the
 * start waits for it: Branch that is set up after the first activity resumed misses that resume, and its session
 * (which the splash waits for) never starts.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        try {
            Method shutDown = Branch.class.getDeclaredMethod("shutDown");
            shutDown.setAccessible(true);
            shutDown.invoke(null);
            Field initialization = BranchManager.class.getDeclaredField("mInitialization");
            initialization.setAccessible(true);
            initialization.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(this);
        // Picasso's provider, which on a device gives Picasso.get() its context at start.
        new PicassoProvider().attachInfo(this, null);
        super.onCreate();
        BranchManager.initialize(this).blockingAwait();
    }
}
