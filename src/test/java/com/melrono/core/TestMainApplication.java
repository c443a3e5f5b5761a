package com.melrono.core;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.WindowManagerGlobal;

import com.google.firebase.FirebaseApp;
import com.melrono.TestApp;
import com.melrono.analytics.usertracking.BranchManager;
import com.squareup.picasso.PicassoProvider;

import io.branch.referral.Branch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * Robolectric starts this in place of MainApplication (it looks for "Test" + the manifest's class). On a
 * device FirebaseInitProvider sets up FirebaseApp before Application.onCreate; Robolectric starts no
 * content providers, so this does that step (and Picasso's) first. Each test is a new start of the app, but static
 * fields outlive it in Robolectric's class loader: Branch's singleton and BranchManager's setup of it are
 * dropped first, as a new process would have them. The app sets Branch up on a thread of its own at start; on a
 * device that is done long before the launcher activity shows, while a test builds its activity at once, so the
 * start waits for it: Branch that is set up after the first activity resumed misses that resume, and its session
 * (which the splash waits for) never starts. At a test's end the results of requests still under way (the backend
 * stand-in is stopped by then, so they fail at once) are let in, and then this start's windows are closed: a result
 * handed to the main looper after Robolectric's reset ran as the next test set up, before its application existed,
 * and laid out a window of the test before.
 */
public class TestMainApplication extends MainApplication implements TestLifecycleApplication {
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

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /** Runs the main looper until nothing has come to it for 200 ms (for 5 s at most), then closes every window. */
    @Override
    public void afterTest(Method method) {
        long start = System.currentTimeMillis(), quietSince = start;
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() - start < 5000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                TestApp.idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
    }
}
