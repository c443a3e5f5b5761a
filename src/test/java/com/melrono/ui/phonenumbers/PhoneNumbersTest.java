/*
 * Drives the phone-number screens of MainActivity under Robolectric by clicking views and polling
 * until the fragment in R.id.container changes. setUp starts a BackendServer through TestApp
 * before each test and signs a user in, and tearDown stops it afterwards. The view helpers all
 * read the current top fragment, so they only work after a waitForTop for the expected screen.
 * Results are checked both on screen and on the backend: backend.telephony() supplies the link
 * code and the test-call caller id, and backend.accounts() supplies the balance.
 */
package com.melrono.ui.phonenumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.push.PushNotificationService;
import com.melrono.ui.MainActivity;
import com.melrono.ui.phonerent.RentNumberFragment;
import com.melrono.ui.phonerent.RentedNumberDetailsFragment;
import com.melrono.ui.phoneredirect.ConfirmRedirectFragment;
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment;
import com.melrono.ui.phoneredirect.RequestRedirectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** My numbers, linking an outside number and renting one, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumbersTest {
    private static final String EMAIL = "numbers@example.com";
    private static final String OUTSIDE = "+3725550123";
    private BackendServer backend;
    /**
     * Set by each test through TestApp.open, and null until then, so every helper that reads the
     * container must come after that call.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment top() {
        // Returns whatever fragment sits in R.id.container right now, or null if there is none;
        // the other helpers dereference it without a check.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void waitForTop(Class<? extends Fragment> screen) {
        // Requires both the expected type and the resumed state, so a fragment that is still being
        // added, or one that is being replaced, does not count as arrived.
        TestApp.waitFor(() -> screen.isInstance(top()) && top().isResumed());
    }

    private View view(int id) {
        // getView() is null until the fragment has built its view, which is why callers wait for
        // the screen first.
        return top().getView().findViewById(id);
    }

    private void waitForVisible(int id) {
        TestApp.waitFor(() -> view(id).getVisibility() == View.VISIBLE);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** Waits for a dialog with this message, then closes it. */
    private static void dialogShows(String expected) {
        // Matches on the message text and not only on a dialog being shown, because the latest
        // dialog could be an earlier one or one with no android.R.id.message view.
        TestApp.waitFor(() -> TestApp.dialogShown()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && expected.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The VoIP service rings the app from the test call's caller id, as a push wakes it (on FCM's thread). */
    private void ringFrom(String callerId) {
        Bundle push = new Bundle();
        // The payload is JSON under the key "voximplant": a call id, the caller id as
        // display_name, and the linked number in the X-Real-Target-Phone header; callerId is
        // pasted in as it is.
        push.putString("voximplant", "{\"callid\":\"test-1\",\"display_name\":\"" + callerId
                + "\",\"headers\":{\"X-Real-Target-Phone\":\"" + OUTSIDE + "\"}}");
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
        // onMessageReceived runs on its own thread, as it does in real delivery, and the test
        // polls until that thread ends so the handler has finished before the next check.
        Thread fcm = new Thread(() -> service.onMessageReceived(new RemoteMessage(push)));
        fcm.start();
        TestApp.waitFor(() -> !fcm.isAlive());
    }

    @Test
    public void linkANumberWithItsCodeThenTestCallAndGoBackToMyNumbers() {
        activity = TestApp.open(IMainMenuProvider.LINK_NUMBER);
        waitForTop(RequestRedirectFragment.class);
        type(R.id.phone_number_edit_text, OUTSIDE);
        view(R.id.send_button).performClick();

        waitForTop(ConfirmRedirectFragment.class);
        // "0000" has to be rejected first; the wrong-code dialog text is the one the backend
        // returns.
        type(R.id.sms_code_edit_text, "0000");
        view(R.id.send_button).performClick();
        dialogShows("The confirmation code is wrong");
        // The backend issues the real code for OUTSIDE, and only that code moves the flow on to
        // the details screen.
        type(R.id.sms_code_edit_text, backend.telephony().linkCode(OUTSIDE));
        view(R.id.send_button).performClick();

        waitForTop(LinkedNumberDetailsFragment.class);
        view(R.id.test_call_button).performClick();
        // A one-element array lets the lambda keep the polled value; takeTestCall returns null
        // until the app has asked for a test call to OUTSIDE.
        String[] callerId = new String[1];
        TestApp.waitFor(() -> (callerId[0] = backend.telephony().takeTestCall(OUTSIDE)) != null);
        ringFrom(callerId[0]);
        dialogShows(activity.getString(R.string.Numbers_Link_Confirm_TestCall_Success));

        // call forwarding to the gateway: with CALL_PHONE the USSD code is dialled at once (the SIM runs it)
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        view(R.id.redirect_all_button).performClick();
        // Takes the started intents until an ACTION_CALL appears whose number is **21*, then a
        // +372 number, then #, for example "**21*+3725550123#".
        TestApp.waitFor(() -> {
            Intent call = shadowOf(activity).getNextStartedActivity();
            return call != null && Intent.ACTION_CALL.equals(call.getAction())
                    && call.getData().getSchemeSpecificPart().matches("\\*\\*21\\*\\+372\\d+#");
        });

        // Going back must land on the numbers list, which then shows exactly one linked-number
        // view holding OUTSIDE.
        activity.onBackPressed();
        waitForTop(RootPhoneNumbersFragment.class);
        ViewGroup linked = (ViewGroup) view(R.id.linked_numbers_container);
        TestApp.waitFor(() -> linked.getChildCount() == 1);
        assertEquals(OUTSIDE, ((PhoneNumberView) linked.getChildAt(0)).getPhoneNumber().getPhoneNumber().getRawNumber());
    }

    @Test
    public void aUserWithNoLinkedNumberIsOfferedToLinkOne() {
        // null opens the default screen; the numbers root screen is then opened by its menu path.
        activity = TestApp.open(null);
        activity.openRootScreen(IMainMenuProvider.NUMBERS);
        waitForTop(RootPhoneNumbersFragment.class);
        // The user from setUp has no linked number, so the root screen shows the link-first button
        // and clicking it leads to the request form.
        waitForVisible(R.id.link_first_number);
        view(R.id.link_first_number).performClick();
        waitForTop(RequestRedirectFragment.class);
    }

    @Test
    public void rentANumberWithAPlanThenStopItsRenewal() {
        activity = TestApp.open(null);
        activity.openRootScreen(IMainMenuProvider.NUMBERS);
        waitForTop(RootPhoneNumbersFragment.class);
        // Both the user's own number and the rent entry must appear before the test clicks the
        // entry.
        waitForVisible(R.id.melrono_number);
        waitForVisible(R.id.rent_addition_number);
        view(R.id.rent_addition_number).performClick();

        waitForTop(RentNumberFragment.class);
        waitForVisible(R.id.rent);
        // the second plan: one month for 3.00
        ((ViewGroup) view(R.id.plans_containers)).getChildAt(1).findViewById(R.id.radio_button).performClick();
        view(R.id.rent).performClick();

        waitForTop(RentedNumberDetailsFragment.class);
        dialogShows(activity.getString(R.string.Numbers_Rent_RentSuccessfullyStarted));
        // setUp starts the balance at 100000, and renting the second plan must take exactly 30000
        // of it, leaving 70000.
        assertEquals(Long.valueOf(100000 - 30000), backend.accounts().balance(EMAIL));
        waitForVisible(R.id.cancel_subscription);
        // After the subscription is cancelled, the plan button turns into the resume action
        // instead of a plan change.
        view(R.id.cancel_subscription).performClick();

        waitForVisible(R.id.change_plan);
        assertEquals(activity.getString(R.string.Numbers_Rent_ResumeSubscription), ((TextView) view(R.id.change_plan)).getText().toString());
        activity.onBackPressed();
        waitForTop(RootPhoneNumbersFragment.class);
        // Back on the list, the rented number must appear as exactly one child, and its container
        // must be visible.
        TestApp.waitFor(() -> ((ViewGroup) view(R.id.rented_numbers_container)).getChildCount() == 1);
        assertTrue(view(R.id.rented_numbers_container).isShown());
    }
}
