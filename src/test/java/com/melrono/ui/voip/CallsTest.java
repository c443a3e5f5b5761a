/*
 * Runs calls end to end under Robolectric. Each test starts a stub backend, signs in, grants
 * RECORD_AUDIO and registers Picasso's provider before any screen opens. Outgoing calls go through
 * the dial pad tab, and ActiveCallActivity is built by hand from the intent MainActivity started.
 * Incoming calls arrive through PushNotificationsTest.deliver; the test builds ActiveCallService
 * from the service intent that was started, and the call screen from that service's notification.
 * Results are checked on screens, in toasts and dialogs, in log messages and in the feedback the
 * backend received.
 */
package com.melrono.ui.voip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.push.PushNotificationsTest;
import com.melrono.telephony.ActiveCallService;
import com.melrono.telephony.quality.CallQualityProblem;
import com.melrono.ui.MainActivity;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import timber.log.Timber;

/** Calls from the main screen's tab bar: the dial pad, the call screen and the call history. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    private BackendServer backend;
    /**
     * Set by placeCall(); the call screen's result is later delivered to MainActivity for this
     * same intent.
     */
    private Intent callIntent;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "calls@example.com", 100000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Android creates the manifest's providers at start; Picasso's gives Picasso.get() its context.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.melrono.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The tab's screen, opened as a tap on the tab bar opens it. */
    public static Fragment tab(MainActivity main, int item) {
        // The tab screens live in the tab bar fragment's own child container, so after idling, the
        // result is read from its child fragment manager and not the activity's.
        TabBarFragment tabs = (TabBarFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((BottomNavigationView) tabs.getView().findViewById(R.id.tab_bar)).setSelectedItemId(item);
        TestApp.idle();
        return tabs.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The next intent started for the class; others (the dashboard may ask for location first) are skipped. */
    private static Intent next(Supplier<Intent> started, Class<?> type) {
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue, so intents for other classes are
        // used up and dropped. The array keeps the last one so it can be returned.
        TestApp.waitFor(() -> (next[0] = started.get()) != null && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    private static void dial(View pad, String digits) {
        // A long press on backspace comes first, then one on 0. The displayed "+44 20 7123 4567"
        // has a leading + although the typed digits have none, and it comes from that 0 long
        // press.
        pad.findViewById(R.id.backspace).performLongClick();
        pad.findViewById(R.id.btn0).performLongClick();
        for (char c : digits.toCharArray()) {
            // Keys are found by their tag, which is the digit character itself.
            pad.findViewWithTag(String.valueOf(c)).performClick();
        }
    }

    /** The main screen, once its dashboard shows the user's number (calls go out from it). */
    private static MainActivity openMain() {
        MainActivity main = TestApp.open(null);
        String number = new PhoneNumber(new UserStorageProvider().loadUser().getSelectedMsisdn(), true).getDecoratedNumber();
        // The null check comes first because the dashboard's number view may not exist yet when
        // polling starts.
        TestApp.waitFor(() -> main.findViewById(R.id.phone_number) != null
                && number.equals(((TextView) main.findViewById(R.id.phone_number)).getText().toString()));
        return main;
    }

    /** Dials +44 20 7123 4567 on the dial pad tab and opens the call screen it starts. */
    private ActiveCallActivity placeCall(MainActivity main) {
        VoipDialFragment dialer = (VoipDialFragment) tab(main, R.id.dialpad);
        dial(dialer.getView(), "442071234567");
        assertEquals("+44 20 7123 4567", ((TextView) dialer.getView().findViewById(R.id.phoneInput)).getText().toString());
        dialer.getView().findViewById(R.id.call).performClick();
        TestApp.idle();

        callIntent = next(shadowOf(main)::getNextStartedActivity, ActiveCallActivity.class);
        // Under Robolectric, a started activity is only recorded, so the call screen is built from
        // its intent here.
        return Robolectric.buildActivity(ActiveCallActivity.class, callIntent).setup().get();
    }

    @Test
    public void placedCallEndsInTheCallHistory() {
        MainActivity main = openMain();
        ActiveCallActivity call = placeCall(main);
        TextView caption = call.findViewById(R.id.negativeButtonCaption);
        // The controls below are used only once the negative button's caption reads the hang-up
        // string.
        TestApp.waitFor(() -> caption.getText().toString().equals(call.getString(R.string.Voip_ActiveCall_Hangup)));
        // The service's SIP INFO gives the rate of a call to a UK mobile.
        assertEquals("0.07 € / min", ((TextView) call.findViewById(R.id.call_rate)).getText().toString());

        call.findViewById(R.id.call_mute).performClick();
        call.findViewById(R.id.call_loudspeaker).performClick();
        call.findViewById(R.id.call_dialpad).performClick();
        TestApp.idle();
        // A button that is switched on is tinted white with SRC_IN. PorterDuffColorFilter equality
        // compares colour and mode, so a new instance can be compared.
        ColorFilter on = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        assertEquals(on, ((ImageButton) call.findViewById(R.id.call_mute)).getColorFilter());
        assertEquals(on, ((ImageButton) call.findViewById(R.id.call_loudspeaker)).getColorFilter());
        // The dial pad button clicked above opened dialer_container, so its 5 key can be pressed
        // during the call.
        call.findViewById(R.id.dialer_container).findViewWithTag("5").performClick();
        // The quality dialog follows a call of at least a second.
        sleep(1100);
        call.findViewById(R.id.negativeButton).performClick();
        // After hang-up the call screen shows the quality DialogFragment tagged "dialog" instead
        // of finishing; the wait ends when that fragment exists.
        TestApp.waitFor(() -> call.getSupportFragmentManager().findFragmentByTag("dialog") != null);

        // The problem rows follow the order of CallQualityProblem: the row at index 3 is ticked,
        // and the feedback check below expects the key of values()[3].
        AlertDialog quality = (AlertDialog) ((DialogFragment) call.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        ((RatingBar) quality.findViewById(R.id.rating)).setRating(3);
        ((ViewGroup) quality.findViewById(R.id.problems_container)).getChildAt(3).performClick();
        quality.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        // Sending the rating closes the call screen.
        assertTrue(call.isFinishing());
        // The call screen's result reaches the dial pad that started it.
        shadowOf(main).receiveResult(callIntent, shadowOf(call).getResultCode(), null);
        assertEquals("call ended", ShadowToast.getTextOfLatestToast());
        // The feedback reaches the backend later, so the test waits for the first entry before
        // reading it.
        TestApp.waitFor(() -> !backend.telephony().callFeedback("calls@example.com").isEmpty());
        JsonObject feedback = backend.telephony().callFeedback("calls@example.com").get(0);
        assertEquals(3, feedback.get("rating").getAsInt());
        // "problems" is a JSON array holding one key, compared as its serialised text.
        assertEquals("[\"" + CallQualityProblem.values()[3].getKey() + "\"]", feedback.get("problems").toString());

        // The history shows the dialled number grouped the same way as on the dial pad.
        View history = tab(main, R.id.call_history).getView();
        TestApp.waitFor(() -> history.findViewById(R.id.history_title_peer) != null
                && ((TextView) history.findViewById(R.id.history_title_peer)).getText().toString().equals("+44 20 7123 4567"));
    }

    @Test
    public void dialPadOpenedWithANumberShowsThatNumberNotOneTypedBefore() {
        MainActivity main = openMain();
        // Digits are typed on the tab's pad, and then another tab is shown. A pad opened later
        // with its own number must not show those digits.
        dial(tab(main, R.id.dialpad).getView(), "442071234567");
        tab(main, R.id.call_history);
        // pushFragment places the new pad in the activity's container, not the tab bar's, so the
        // lookup below reads the activity's fragment manager.
        main.pushFragment(VoipDialFragment.newInstance("+44 20 7946 0000"));
        TestApp.idle();

        View pad = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("+44 20 7946 0000", ((TextView) pad.findViewById(R.id.phoneInput)).getText().toString());
    }

    @Test
    public void callWithoutCreditEndsWithInsufficientFunds() {
        // Signs in with 0 where the other tests pass 100000; the call placed next must end in the
        // insufficient-funds dialog.
        TestApp.signIn(backend, "nocredit@example.com", 0);
        ActiveCallActivity call = placeCall(openMain());

        String message = call.getString(R.string.Voip_ActiveCall_Status_InsufficientFunds);
        // The wait also compares the message text, so a different dialog shown earlier does not
        // end it.
        TestApp.waitFor(() -> TestApp.dialogShown()
                && message.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertTrue(call.isFinishing());
        // The failed call finishes with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(call).getResultCode());
    }

    @Test
    public void incomingCallIsAnsweredOnTheCallScreen() {
        TestApp.open(null);
        String myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
        PushNotificationsTest.deliver(backend.telephony().incomingCall(myNumber, "+4915112345678"));

        // The call service rings with a full-screen notification that opens the call screen.
        Intent service = next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, ActiveCallService.class);
        // Only create() is run, and the service already holds a foreground notification after it;
        // onStartCommand is not called here.
        ActiveCallService ringing = Robolectric.buildService(ActiveCallService.class, service).create().get();
        // The full-screen intent is a PendingIntent; its shadow gives back the saved activity
        // intent, and the call screen is built from that.
        Intent screen = shadowOf(shadowOf(ringing).getLastForegroundNotification().fullScreenIntent).getSavedIntent();
        ActiveCallActivity call = Robolectric.buildActivity(ActiveCallActivity.class, screen).setup().get();
        // The caller's +4915112345678 is shown grouped as +49 1511 2345678.
        assertEquals("+49 1511 2345678", ((TextView) call.findViewById(R.id.call_contact_name)).getText().toString());
        assertEquals(View.VISIBLE, call.findViewById(R.id.reject_button).getVisibility());
        // The call's X-Call-Cost: the incoming rate of the user's Estonian number.
        assertEquals("0.02 € / min", ((TextView) call.findViewById(R.id.call_rate)).getText().toString());

        ((BouncingButton) call.findViewById(R.id.answer_button)).getOnActivatedListener().onBouncingButtonActivated();
        // The call is hung up only after the caption shows it was answered.
        TextView caption = call.findViewById(R.id.negativeButtonCaption);
        TestApp.waitFor(() -> caption.getText().toString().equals(call.getString(R.string.Voip_ActiveCall_Hangup)));
        call.findViewById(R.id.negativeButton).performClick();
        TestApp.waitFor(call::isFinishing);
    }

    @Test
    public void hangupTappedAgainAfterTheCallEndedIsNotRepeated() {
        TestApp.open(null);
        String myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
        PushNotificationsTest.deliver(backend.telephony().incomingCall(myNumber, "+4915112345678"));
        Intent service = next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, ActiveCallService.class);
        ActiveCallService ringing = Robolectric.buildService(ActiveCallService.class, service).create().get();
        // The notification's remote view is inflated so its hang-up button can be pressed. That
        // press starts the service again with a hang-up intent, which is read next.
        shadowOf(ringing).getLastForegroundNotification().contentView.apply(ringing, null).findViewById(R.id.hang_up_button).performClick();
        Intent hangup = next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, ActiveCallService.class);

        // The call says "Hanging up" each time it asks the SDK to hang up.
        List<String> said = new CopyOnWriteArrayList<>();
        // A Timber tree receives every log call; this one collects the messages so the hang-up
        // attempts can be counted.
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                said.add(message);
            }
        };
        Timber.plant(tree);
        try {
            // The hang-up intent is delivered twice, with start ids 2 and 3; the second comes
            // after the service has stopped itself.
            ringing.onStartCommand(hangup, 0, 2);
            TestApp.waitFor(() -> shadowOf(ringing).isStoppedBySelf());
            ringing.onStartCommand(hangup, 0, 3);
            // Three seconds of looper time let any delayed work from the second delivery run
            // before the count.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } finally {
            Timber.uproot(tree);
        }
        // Exactly two messages are expected across both deliveries and the idle time; any other
        // count fails.
        assertEquals(2, Collections.frequency(said, "Hanging up"));
    }

    @Test
    public void incomingCallWithoutItsDialledNumberStillRings() {
        TestApp.open(null);
        String myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
        Map<String, String> push = backend.telephony().incomingCall(myNumber, "+4915112345678");
        // The push's voximplant entry is JSON kept as a string. It is parsed, stripped of headers
        // and written back, so the rest of the push stays as the backend built it.
        JsonObject voip = JsonParser.parseString(push.get("voximplant")).getAsJsonObject();
        voip.remove("headers");
        push.put("voximplant", voip.toString());
        PushNotificationsTest.deliver(push);

        Intent service = next(shadowOf(RuntimeEnvironment.getApplication())::getNextStartedService, ActiveCallService.class);
        ActiveCallService ringing = Robolectric.buildService(ActiveCallService.class, service).create().get();
        // Only the existence of the ringing notification is checked.
        assertTrue(shadowOf(ringing).getLastForegroundNotification() != null);
    }

    @Test
    public void contactCardCallsTheContactsNumber() {
        // The two contacts get ids 1 and 2, and the list is expected in that order, with Bob
        // second.
        AddressBook.install("Anna Tamm", "+372 5555 0101", "Bob Smith", "+44 20 7946 0000");
        // The contacts permission is granted for this test only, before the main screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = openMain();
        RecyclerView list = tab(main, R.id.contacts).getView().findViewById(R.id.recycler_view);
        // Rows appear once the contacts load, so the wait is for exactly the two installed
        // contacts.
        TestApp.waitFor(() -> list.getChildCount() == 2);
        View bob = list.getChildAt(1);
        assertEquals("Bob Smith", ((TextView) bob.findViewById(R.id.contact_name)).getText().toString());
        bob.findViewById(R.id.container).performClick();
        TestApp.idle();

        ContactCardFragment card = (ContactCardFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        View number = card.getView().findViewById(R.id.number_list);
        // The rate view can be missing or hidden at first, so the wait ends only when it exists
        // and is visible.
        TestApp.waitFor(() -> number.findViewById(R.id.voip_rate) != null && number.findViewById(R.id.voip_rate).getVisibility() == View.VISIBLE);
        assertEquals("+44 20 7946 0000", ((TextView) number.findViewById(R.id.contact_number_lbl)).getText().toString());
        // Only the per-minute suffix is checked; the amount is not fixed by this test.
        assertTrue(((TextView) number.findViewById(R.id.voip_rate)).getText().toString().endsWith(" / " + main.getString(R.string.Generic_Minute_Short)));

        card.getView().findViewById(R.id.call).performClick();
        TestApp.idle();
        Intent call = next(shadowOf(main)::getNextStartedActivity, ActiveCallActivity.class);
        // The call intent carries the number with its spaces removed: "+44 20 7946 0000" becomes
        // "+442079460000".
        assertEquals("+442079460000", call.getStringExtra("phoneNumberKey"));
    }

    @Test
    public void backFromTheCallHistoryLinkShowsTheDashboard() {
        // Opening at /calls/ shows the call history tab inside the tab bar.
        MainActivity main = TestApp.open("/calls/");
        TabBarFragment tabs = (TabBarFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(tabs.getChildFragmentManager().findFragmentById(R.id.container) instanceof CallHistoryFragment);

        main.onBackPressed();
        TestApp.idle();
        // Back shows the dashboard inside the tab bar and moves the selection to its sim_info
        // item.
        assertTrue(tabs.getChildFragmentManager().findFragmentById(R.id.container) instanceof DashboardFragment);
        assertEquals(R.id.sim_info, ((BottomNavigationView) tabs.getView().findViewById(R.id.tab_bar)).getSelectedItemId());
    }

    /**
     * Wraps Thread.sleep, so an interruption fails the test as an AssertionError and callers need
     * no throws clause.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
