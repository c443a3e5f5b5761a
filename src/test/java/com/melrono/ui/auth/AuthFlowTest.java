/*
 * Runs the signed-out screens under Robolectric against a BackendServer started per test.
 * SplashActivity with no stored user starts UnauthorizedActivity, and from there the tests use
 * login, sign-up, password reset by mailed link, and Google and Facebook sign-in. Robolectric only
 * records started intents, so nextStarted polls for each one and the test builds the next activity
 * from it. Each success path ends by starting MainActivity or TipsActivity; sign-in and reset
 * tests also compare the stored user's email with the backend account.
 */
package com.melrono.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.melrono.TestApp;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.auth.restore.RequestRecoveryPassFragment;
import com.melrono.ui.auth.restore.ResetPassFragment;
import com.melrono.ui.leaflet.TipsActivity;
import com.melrono.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stub.backend.BackendServer;

/** The signed-out screens, from the app's start (SplashActivity without a user) to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    private static final String EMAIL = "auth@example.com";
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A one-element array carries the result out of the lambda; getNextStartedActivity takes each
     * intent off the queue, so repeated calls return later starts.
     */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestApp.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The splash, with nobody signed in, hands on to UnauthorizedActivity. */
    private UnauthorizedActivity openSignedOut() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = nextStarted(splash);
        assertEquals(UnauthorizedActivity.class.getName(), next.getComponent().getClassName());
        // The splash's own intent is passed on to the built UnauthorizedActivity.
        return open(next);
    }

    private static UnauthorizedActivity open(Intent intent) {
        // Idles after setup so work posted during creation has run.
        UnauthorizedActivity activity = Robolectric.buildActivity(UnauthorizedActivity.class, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static Fragment top(UnauthorizedActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_container);
    }

    /** The login (0) or sign-up (1) tab, selected as a user swipes to it. */
    private static View tab(UnauthorizedActivity activity, int page) {
        // The cast fails unless the sign-in tabs are on top; any page other than 0 is taken as
        // sign-up.
        MainAuthorizationFragment main = (MainAuthorizationFragment) top(activity);
        ((ViewPager) main.getView().findViewById(R.id.view_pager)).setCurrentItem(page);
        // Idling lets the pager create the selected page's fragment before the loop looks for it.
        TestApp.idle();
        Class<?> type = page == 0 ? LoginAuthFragment.class : RegistrationAuthFragment.class;
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + page);
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns the submit button, so callers can check whether it is enabled or click it.
     */
    private static View enterCredentials(View tab, String email, String password) {
        type(tab, R.id.email_edit_text, email);
        type(tab, R.id.password_edit_text, password);
        return tab.findViewById(R.id.submit_button);
    }

    private static String dialogMessage() {
        TestApp.waitFor(TestApp::dialogShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * MainActivity must be the next started activity and the source must be finishing.
     */
    private static void assertMainScreen(Activity from) {
        assertEquals(MainActivity.class.getName(), nextStarted(from).getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void signInWithEmailAndPasswordOpensTheMainScreen() {
        // The account exists with TestApp.PASSWORD and a balance of 100000 before the app opens.
        backend.accounts().activeSubscriber(EMAIL, TestApp.PASSWORD, 100000);
        UnauthorizedActivity activity = openSignedOut();

        View submit = enterCredentials(tab(activity, 0), EMAIL, TestApp.PASSWORD);
        assertTrue(submit.isEnabled());
        submit.performClick();

        assertMainScreen(activity);
        assertEquals(EMAIL, new UserStorageProvider().loadUser().getEmail());
    }

    @Test
    public void wrongPasswordIsShownAndKeepsTheUserSignedOut() {
        backend.accounts().activeSubscriber(EMAIL, TestApp.PASSWORD, 100000);
        UnauthorizedActivity activity = openSignedOut();

        // An empty email keeps submit disabled; reselecting tab 0 returns the same login page.
        assertFalse(enterCredentials(tab(activity, 0), "", TestApp.PASSWORD).isEnabled());
        enterCredentials(tab(activity, 0), EMAIL, "wrong-one").performClick();

        // The error arrives as a dialog, and the activity stays open.
        assertEquals("Wrong e-mail or password", dialogMessage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signUpNeedsTheRulesAndShowsTheWelcomeSlides() {
        UnauthorizedActivity activity = openSignedOut();
        View signUp = tab(activity, 1);

        View submit = enterCredentials(signUp, "new@example.com", TestApp.PASSWORD);
        // Submit stays disabled until the rules checkbox is ticked.
        assertFalse(submit.isEnabled());
        signUp.findViewById(R.id.i_confirm_checkbox).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();

        // A sign-up opens TipsActivity, the backend records REGISTERED, and the built TipsActivity
        // puts a fragment in its container.
        Intent tips = nextStarted(activity);
        assertEquals(TipsActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("REGISTERED", backend.accounts().status("new@example.com"));
        assertNotNull(Robolectric.buildActivity(TipsActivity.class, tips).setup().get()
                .getSupportFragmentManager().findFragmentById(com.melrono.R.id.container));
    }

    @Test
    public void passwordResetFromTheMailedLink() {
        backend.accounts().activeSubscriber(EMAIL, TestApp.PASSWORD, 100000);
        UnauthorizedActivity activity = openSignedOut();

        tab(activity, 0).findViewById(R.id.forgot_password_button).performClick();
        TestApp.waitFor(() -> top(activity) instanceof RequestRecoveryPassFragment);
        View request = top(activity).getView();
        type(request, R.id.email_edit_text, EMAIL);
        request.findViewById(R.id.send_button).performClick();
        assertEquals(activity.getString(R.string.ResetPass_Success), dialogMessage());
        // The backend keeps the token it would mail; the deep link below carries it in the path.
        String token = backend.accounts().recoveryToken(EMAIL);
        assertNotNull(token);

        // The link in the mail opens the reset screen above the sign-in tabs.
        UnauthorizedActivity link = open(new Intent(Intent.ACTION_VIEW, Uri.parse("melrono://resetpass/" + token)));
        assertTrue(top(link) instanceof ResetPassFragment);
        View reset = top(link).getView();
        type(reset, R.id.password_edit_text, "newpass1");
        type(reset, R.id.confirm_password_edit_text, "newpass1");
        reset.findViewById(R.id.send_button).performClick();

        assertMainScreen(link);
        assertEquals(EMAIL, new UserStorageProvider().loadUser().getEmail());
    }

    /** Answers the sign-in screen a social button opened (Google's or Facebook's stand-in) with its own intent. */
    private static Intent completeSocialSignIn(UnauthorizedActivity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Reading the plain start queue as well removes this intent, so a later nextStarted sees
        // the following activity instead.
        assertEquals(started.intent, shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent);
        return started.intent;
    }

    @Test
    public void googleSignInOpensTheAccountOfItsIdToken() {
        UnauthorizedActivity activity = openSignedOut();
        View login = tab(activity, 0);

        login.findViewById(R.id.google_login_fragment).performClick();
        Intent signIn = completeSocialSignIn(activity);

        // A social account goes on to TipsActivity; the stored email is the one the backend maps
        // to the returned ID token.
        assertEquals(TipsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        String idToken = GoogleSignIn.getSignedInAccountFromIntent(signIn).getResult().getIdToken();
        assertEquals(backend.accounts().socialAccount("google", idToken), new UserStorageProvider().loadUser().getEmail());
    }

    @Test
    public void facebookSignInAsksGraphForTheEmailAndSignsIn() {
        UnauthorizedActivity activity = openSignedOut();
        View button = tab(activity, 0).findViewById(R.id.facebook_button);

        // A single tap: the button waits until no double tap can follow.
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        completeSocialSignIn(activity);

        assertEquals(TipsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The access token the Facebook SDK kept after the result; the backend maps it to the
        // stored email.
        String token = AccessToken.getCurrentAccessToken().getToken();
        assertEquals(backend.accounts().socialAccount("facebook", token), new UserStorageProvider().loadUser().getEmail());
    }
}
