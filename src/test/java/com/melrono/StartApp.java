package com.melrono;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.melrono.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/**
 * The README's start command, not a test (surefire's default run leaves it out):
 * {@code mvn -B test -Dtest=StartApp [-Dmelrono.email=you@example.com]}. Robolectric starts the app as Android
 * does (MainApplication, then the manifest's launcher activity) against the backend stand-in on this machine,
 * follows the screens the app opens by itself and prints the one it reaches. With an email, that subscriber
 * of the stand-in is signed in first (password {@link TestApp#PASSWORD}).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = TestApp.startBackend();
        try {
            String email = System.getProperty("melrono.email", "");
            if (!email.isEmpty()) {
                TestApp.signIn(backend, email, 100000);
            }
            Context context = BaseApplication.getContext();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = launch(intent);
            for (Intent next; (next = nextScreen(activity)) != null; ) {
                activity = launch(next);
            }
            System.out.println("Screen reached: " + describe(activity));
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("Started " + type.getSimpleName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** The activity the screen starts within a few seconds (the splash waits two), or null. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            TestApp.idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String describe(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            describe(((FragmentActivity) activity).getSupportFragmentManager(), text);
        }
        return text.toString();
    }

    private static void describe(FragmentManager manager, StringBuilder text) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                text.append(" > ").append(fragment.getClass().getSimpleName());
                describe(fragment.getChildFragmentManager(), text);
            }
        }
    }
}
