/*
 * Checks the referral promo screens and the rate-app flow against a BackendServer started by
 * TestApp. setUp also adds a dynamic IAnalytics proxy to ConsolidatedAnalytics that records each
 * simple event, so tests can assert what was tracked. The rating tests share rateScreen, which
 * sends a rate-app push, opens the main screen and builds the RateAppActivity it starts; reviews
 * are then read back from backend.accounts().
 */
package com.melrono.ui.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.IAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.push.PushNotificationService;
import com.melrono.ui.MainActivity;
import com.melrono.ui.rateapp.RateAppActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The referral promo (/share/, /partner/) and rating the app from the dashboard banner, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PromoAndRateAppTest {
    private static final String EMAIL = "friend@example.com";
    private BackendServer backend;
    /** Simple events as the analytics systems behind ConsolidatedAnalytics get them. */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
        // A java.lang.reflect.Proxy implements IAnalytics without a concrete class; it keeps only
        // the first argument of trackSimpleEvent and returns null for every method.
        ConsolidatedAnalytics.getInstance().addAnalyticsSystem((IAnalytics) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IAnalytics.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackSimpleEvent")) events.add(args[0]);
                    return null;
                }));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void myCodeIsSharedAndMyReferralsCounted() {
        MainActivity a = TestApp.open("/share/");
        assertTrue(top(a) instanceof PromoFragment);
        TestApp.waitFor(() -> a.findViewById(R.id.promo_share_button).isShown());

        a.findViewById(R.id.promo_share_button).performClick();
        // The share button starts a chooser, and the actual share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://melrono.example/r/"));
        assertTrue(events.contains(SimpleEvent.INVITE_LINK_SHARE));

        a.openRootScreen("/partner/");
        TestApp.idle();
        assertTrue(top(a) instanceof ReferrerStatsFragment);
        // A newly signed-in user has no referrals, so both counters read "0"; the wait lets the
        // stats load first.
        TestApp.waitFor(() -> text(a, R.id.clicks).equals("0"));
        assertEquals("0", text(a, R.id.orders));
    }

    /** The rate-app push, then the dashboard, which opens the rating screen. */
    private RateAppActivity rateScreen() {
        Bundle push = new Bundle();
        push.putString("type", "rate-app");
        push.putString("video", "v1");
        push.putString("preview", "https://melrono.example/preview.png");
        // Unlike ringFrom in the phone tests, this handler is called directly on the test thread
        // before the main screen opens.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));
        MainActivity a = TestApp.open(null);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the loop skips past other
        // started activities until the rating screen's intent comes up.
        TestApp.waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(RateAppActivity.class.getName()));
        // Built from the captured intent, so the rating screen receives the extras the main screen
        // put in it.
        RateAppActivity rate = Robolectric.buildActivity(RateAppActivity.class, next[0]).setup().get();
        TestApp.idle();
        return rate;
    }

    @Test
    public void goodStarsLeadToTheStore() {
        RateAppActivity rate = rateScreen();
        rate.findViewById(R.id.good_review_button).performClick();
        TestApp.waitFor(() -> backend.accounts().reviews(EMAIL).size() == 1);

        JsonObject review = backend.accounts().reviews(EMAIL).get(0);
        assertTrue(review.get("positive").getAsBoolean());
        // A good review opens the store page for com.melrono and closes the rating screen.
        assertEquals("market://details?id=com.melrono", shadowOf(rate).getNextStartedActivity().getDataString());
        assertTrue(rate.isFinishing());
    }

    @Test
    public void badStarsAskWhatWentWrong() {
        RateAppActivity rate = rateScreen();
        rate.findViewById(R.id.bad_review_button).performClick();
        TestApp.idle();
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.edit_text)).setText("  Calls drop abroad ");
        feedback.findViewById(R.id.positive_button).performClick();
        TestApp.waitFor(() -> backend.accounts().reviews(EMAIL).size() == 1);

        JsonObject review = backend.accounts().reviews(EMAIL).get(0);
        assertFalse(review.get("positive").getAsBoolean());
        assertEquals("Calls drop abroad", review.get("review").getAsString());
        assertEquals(rate.getString(R.string.RateUs_Review_ThankYou),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
