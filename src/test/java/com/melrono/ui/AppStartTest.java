/*
 * Tests the app's start-up. SplashActivity sends a signed-out user to UnauthorizedActivity and a
 * signed-in one to MainActivity, where the tab bar and the server menu load. MainActivity's PIN
 * gate opens AuthPinActivity when the last unlock is old, and four taps lead back to MainActivity.
 * openRootScreen swaps the container fragment. Each test gets its own backend, and only tests that
 * need an account call signIn.
 */
package com.melrono.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.ui.about.AboutFragment;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.splash.SplashActivity;

import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.BackendServer;

/** The app's start from the launcher, as Android runs it: MainApplication, then SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void signIn() {
        TestApp.signIn(backend, "start@example.com", 100000);
    }

    /** The splash waits at least two seconds before it opens the first screen. */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // Makes up to 600 rounds with a 50 ms sleep, about 30 seconds in total. Each round idles
        // the main looper so the splash's posted work can run, and the first started intent is
        // returned; if none appears, the test fails.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen after the splash");
    }

    @Test
    public void signedOutStartOpensSignIn() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(UnauthorizedActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void signedInStartOpensTheTabBar() throws InterruptedException {
        signIn();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = nextScreen(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Drains pending main-looper tasks before the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TabBarFragment);
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.main_menu_container));
        // The stand-in's server menu lists the club, which the fallback menu leaves out.
        MainMenuAdapter menu = (MainMenuAdapter) ((RecyclerView) activity.findViewById(R.id.main_menu)).getAdapter();
        // The menu is polled until any item's path equals the club path; null items are skipped.
        TestApp.waitFor(() -> IntStream.range(0, menu.getItemCount()).anyMatch(i ->
                menu.getMenuItem(i) != null && IMainMenuProvider.DRIM_CLUB.equals(menu.getMenuItem(i).getPath())));
    }

    @Test
    public void pinGateAsksForThePinAfterTheGracePeriod() {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The PIN settings are written between create and start, so the check that start triggers
        // already sees them.
        controller.get().mPinCodeProvider.setPinCode("1234");
        controller.get().mPinCodeProvider.setPinEnabled(true);
        // The last unlock lies long before the grace period.
        controller.get().mUserPreferenceProvider.setLastPinDate(0);
        controller.start();

        Intent pin = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(AuthPinActivity.class.getName(), pin.getComponent().getClassName());

        AuthPinActivity pinActivity = Robolectric.buildActivity(AuthPinActivity.class, pin).setup().get();
        // Tapping the four buttons in order must enter the PIN set above, because the test expects
        // the return to MainActivity.
        for (int id : new int[]{R.id.pinButton1, R.id.pinButton2, R.id.pinButton3, R.id.pinButton4}) {
            pinActivity.findViewById(id).performClick();
        }

        assertEquals(MainActivity.class.getName(), shadowOf(pinActivity).getNextStartedActivity().getComponent().getClassName());
        // A correct PIN also resets the gate, so the next check does not ask again.
        assertFalse(controller.get().mPinCodeProvider.shouldQueryPinCode());
    }

    @Test
    public void menuPathOpensItsRootScreen() {
        signIn();
        // setup takes the activity through its full lifecycle before openRootScreen is called.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        activity.openRootScreen(IMainMenuProvider.ABOUT);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AboutFragment);
        // getRootPath reports the path that was opened last, so it must equal the requested one.
        assertEquals(IMainMenuProvider.ABOUT, activity.getRootPath());
    }
}
