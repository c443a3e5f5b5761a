/*
 * Walks the travel insurance purchase under Robolectric. It goes through the promo, the two order
 * steps filled via text fields and date pickers, the card step with a declined charge and a paid
 * one, the completion screen, and the purchased-policies list with its PDF download and insurer
 * contacts. It also checks the dashboard banner that a push message sets up. setUp signs a user in
 * and saves a card before each test. startAndOpen waits for the dashboard before navigating,
 * because a new order is filled from the profile that the dashboard loads. The helpers read the
 * fragment in R.id.container and idle after each click, so assertions see the screen that the last
 * action settled on.
 */
package com.melrono.ui.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.push.PushNotificationService;
import com.melrono.ui.MainActivity;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.insurance.order.InsuranceDescriptionFragment;
import com.melrono.ui.insurance.order.InsuranceOrderComplete;
import com.melrono.ui.insurance.order.InsuranceOrderFragment;
import com.melrono.ui.insurance.promo.InsurancePromoFragment;
import com.melrono.ui.insurance.purchased.ContactsFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesAdapter;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** Travel insurance from MainActivity's /insurance/ path and the dashboard banner, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceFlowTest {
    private static final String EMAIL = "traveller@example.com";
    /**
     * Ten days ahead keeps trip starts in the future. The value is fixed once, when the class
     * loads.
     */
    private static final LocalDate START = LocalDate.now().plusDays(10);
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
        // The saved card is the one the card step charges.
        backend.billing().saveCard(EMAIL, "visa", "4242");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The app's start, then the path: the dashboard loads the subscriber's profile, which a new order is filled from. */
    private static MainActivity startAndOpen(String path) {
        MainActivity a = TestApp.open(null);
        // The path is opened only once the dashboard shows, so the profile has loaded first.
        TestApp.waitFor(() -> dashboardShown(a.getSupportFragmentManager()));
        a.openRootScreen(path);
        TestApp.idle();
        return a;
    }

    private static boolean dashboardShown(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Returns true once a DashboardFragment has any child fragment, searching the children
            // of added fragments at any depth.
            if (f instanceof DashboardFragment && !f.getChildFragmentManager().getFragments().isEmpty()) return true;
            if (f.isAdded() && dashboardShown(f.getChildFragmentManager())) return true;
        }
        return false;
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(MainActivity a, int id) {
        a.findViewById(id).performClick();
        TestApp.idle();
    }

    private static void type(MainActivity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a field that opens the date picker and picks the date in it. */
    private static void pickDate(MainActivity a, int field, LocalDate date) {
        click(a, field);
        // This picker is driven through onDayOfMonthSelected and notifyOnDateListener, with the
        // month zero-based, so May is passed as 4.
        DatePickerDialog picker = (DatePickerDialog) a.getSupportFragmentManager().findFragmentByTag("dialog");
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        picker.notifyOnDateListener();
        picker.dismiss();
        TestApp.idle();
    }

    /** From the promo, step 1 (Schengen, a week's trip) and step 2 (buyer, one traveller, terms) to the card step. */
    private static void fillTheFirstTwoSteps(MainActivity a) {
        assertTrue(top(a) instanceof InsurancePromoFragment);
        click(a, R.id.start_order);
        TestApp.waitFor(() -> top(a) instanceof InsuranceOrderFragment);

        click(a, R.id.zone_edit_text);
        // The first entry of the zone list is chosen, and the assertion below confirms that it is
        // the Schengen one.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        TestApp.idle();
        pickDate(a, R.id.start_date_edit_text, START);
        // START to START plus 6 is a seven-day trip, counting both ends.
        pickDate(a, R.id.end_date_edit_text, START.plusDays(6));
        assertEquals("Schengen countries", ((TextView) a.findViewById(R.id.zone_edit_text)).getText().toString());
        click(a, R.id.next_step_button);

        type(a, R.id.buyer_surname_edit_text, "\u0418\u0432\u0430\u043d\u043e\u0432");
        type(a, R.id.buyer_name_edit_text, "\u0418\u0432\u0430\u043d");
        type(a, R.id.buyer_middle_name_edit_text, "\u0418\u0432\u0430\u043d\u043e\u0432\u0438\u0447");
        pickDate(a, R.id.buyer_birthday_edit_text, new LocalDate(1990, 5, 17));
        type(a, R.id.buyer_phone_edit_text, "+79991234567");
        type(a, R.id.buyer_email_edit_text, EMAIL);
        type(a, R.id.surname_edit_text, "IVANOV");
        type(a, R.id.name_edit_text, "IVAN");
        pickDate(a, R.id.birthday_edit_text, new LocalDate(1990, 5, 17));
        click(a, R.id.terms_checkbox);
        click(a, R.id.next_step_button);
        // The quote for the whole order is in the title: a week of standard cover, 0.80 a day.
        String price = a.getString(R.string.Insurance_Step2_Price_Display_Final, a.getString(R.string.Insurance_Step2_Price_Format, "6"));
        // The test waits for the title because the quote arrives after the step changes.
        TestApp.waitFor(() -> price.contentEquals(a.getTitle()));
    }

    /** The message of the dialog on screen, "" without one. */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns "" when there is no dialog, when it has closed, or when it has no standard
        // message view.
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return m == null ? "" : m.getText().toString();
    }

    private static RecyclerView activePolicies(MainActivity a) {
        TestApp.waitFor(() -> top(a) instanceof PurchasedPoliciesFragment);
        RecyclerView list = top(a).getView().findViewById(R.id.recycler_view);
        // More than two rows means the contacts row, at least one policy and the insurer's row
        // have all loaded.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() > 2);
        return list;
    }

    /** The system's "create document" picker the app asked for. */
    private static Intent documentPicker(MainActivity a) {
        Intent[] pick = new Intent[1];
        TestApp.waitFor(() -> {
            // Drains every started-for-result intent and keeps the create-document one, skipping
            // any others.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_CREATE_DOCUMENT.equals(next.intent.getAction())) pick[0] = next.intent;
            }
            return pick[0] != null;
        });
        return pick[0];
    }

    @Test
    public void anUnpaidOrderIsRefusedAndAPaidOneEndsInTheCompletionAndTheList() {
        MainActivity a = startAndOpen("/insurance/");
        fillTheFirstTwoSteps(a);

        click(a, R.id.order_button);
        // Billing is not paid yet, so the charge is declined and the order screen stays on top.
        TestApp.waitFor(() -> dialogMessage().contains("declined"));
        assertTrue(top(a) instanceof InsuranceOrderFragment);

        backend.billing().setPaid(true);
        // The declined dialog is closed before retrying, so a later dialogMessage does not read
        // it.
        ShadowDialog.getLatestDialog().dismiss();
        click(a, R.id.order_button);
        TestApp.waitFor(() -> top(a) instanceof InsuranceOrderComplete);
        assertEquals(View.VISIBLE, a.findViewById(R.id.cashback).getVisibility());
        // The backend holds exactly one charge across both attempts.
        assertEquals(1, backend.billing().charges().size());

        click(a, R.id.complete_button);
        RecyclerView list = activePolicies(a);
        // The contacts row, the one paid policy (the declined try left none), the insurer's row.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString().startsWith("Schengen"));

        // With a policy ordered, the insurance path opens the purchased policies instead of the promo.
        assertTrue(top(TestApp.open("/insurance/")) instanceof PurchasedPoliciesFragment);
    }

    @Test
    public void aTripEndingBeforeItStartsIsRefused() {
        MainActivity a = startAndOpen("/insurance/");
        click(a, R.id.start_order);
        TestApp.waitFor(() -> top(a) instanceof InsuranceOrderFragment);
        pickDate(a, R.id.start_date_edit_text, START);
        pickDate(a, R.id.end_date_edit_text, START.plusDays(3));

        // A start after the chosen end drops the end, and the step is not left without one.
        pickDate(a, R.id.start_date_edit_text, START.plusDays(5));
        // A start placed after the end clears the end field.
        assertEquals("", ((TextView) a.findViewById(R.id.end_date_edit_text)).getText().toString());
        click(a, R.id.next_step_button);
        assertEquals(a.getString(R.string.Insurance_Step1_EndDateError),
                ((TextInputLayout) a.findViewById(R.id.end_date_input)).getError().toString());
        // The order button stays hidden because the card step was never reached.
        assertEquals(View.GONE, a.findViewById(R.id.order_button).getVisibility());

        click(a, R.id.additional_options_description);
        assertTrue(top(a) instanceof InsuranceDescriptionFragment);
        assertTrue(((TextView) a.findViewById(R.id.text)).getText().toString().contains("Lost or damaged baggage"));
    }

    @Test
    public void aTravellerOverTheAgeLimitKeepsTheOrderOnThePeopleStep() {
        MainActivity a = startAndOpen("/insurance/");
        fillTheFirstTwoSteps(a);
        click(a, R.id.previous_step_button);
        // An 80-year-old traveller is entered in place of the earlier birthday.
        pickDate(a, R.id.birthday_edit_text, LocalDate.now().minusYears(80));
        click(a, R.id.next_step_button);
        assertEquals(View.GONE, a.findViewById(R.id.order_button).getVisibility());
    }

    @Test
    public void aPolicyIsDownloadedAndTheInsurerCanBeReached() {
        // Paid from the outset, so the first order succeeds.
        backend.billing().setPaid(true);
        MainActivity a = startAndOpen("/insurance/");
        fillTheFirstTwoSteps(a);
        click(a, R.id.order_button);
        TestApp.waitFor(() -> top(a) instanceof InsuranceOrderComplete);
        click(a, R.id.complete_button);
        RecyclerView list = activePolicies(a);

        // Row 1 is the policy, between the contacts row and the insurer's row.
        PurchasedPoliciesAdapter.PurchasedPolicyViewHolder policy =
                (PurchasedPoliciesAdapter.PurchasedPolicyViewHolder) list.findViewHolderForAdapterPosition(1);
        // Cancelling the picker saves nothing and says nothing; a chosen place gets the PDF.
        policy.onMenuItemClick(new RoboMenuItem(R.id.download));
        Intent pick = documentPicker(a);
        // A cancelled picker returns no data.
        shadowOf(a).receiveResult(pick, Activity.RESULT_CANCELED, null);
        TestApp.idle();
        assertEquals("", dialogMessage());

        policy.onMenuItemClick(new RoboMenuItem(R.id.download));
        pick = documentPicker(a);
        Uri place = Uri.parse("content://documents/policy.pdf");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The content resolver writes to this URI into an in-memory stream, so the test can read
        // the saved bytes.
        shadowOf(a.getContentResolver()).registerOutputStream(place, saved);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(place));
        TestApp.idle();
        // ISO_8859_1 maps each byte to one character, so the PDF header can be checked on the raw
        // bytes.
        assertTrue(new String(saved.toByteArray(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals(a.getString(R.string.Insurance_List_Downloaded), dialogMessage());

        // Row 0 is the contacts row, which opens ContactsFragment.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestApp.idle();
        assertTrue(top(a) instanceof ContactsFragment);
        TestApp.waitFor(() -> "Travel insurance help desk".contentEquals(((TextView) a.findViewById(R.id.title)).getText()));
    }

    @Test
    public void theBannerFromAPushOffersInsuranceOnTheDashboard() {
        Bundle push = new Bundle();
        push.putString("type", "insurance");
        push.putString("message", "Going abroad? Insure your trip");
        push.putString("area", "WorldNoUSA");
        // The push arrives before the app is opened, and the banner shows when the dashboard does.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(push));

        MainActivity a = TestApp.open(null);
        // Both the dashboard and a dialog must be shown before the latest dialog is taken as the
        // banner.
        TestApp.waitFor(() -> dashboardShown(a.getSupportFragmentManager()) && TestApp.dialogShown());
        Dialog banner = ShadowDialog.getLatestDialog();
        assertEquals("Going abroad? Insure your trip", ((TextView) banner.findViewById(R.id.description)).getText().toString());
        banner.findViewById(R.id.positive_button).performClick();
        TestApp.waitFor(() -> top(a) instanceof InsurancePromoFragment);

        // The accepted banner fills in the new order's zone.
        click(a, R.id.start_order);
        TestApp.waitFor(() -> top(a) instanceof InsuranceOrderFragment);
        // The zone comes from the push's area value and not from a choice in the list.
        assertEquals("World except USA and Canada", ((TextView) a.findViewById(R.id.zone_edit_text)).getText().toString());
        assertFalse(banner.isShowing());
    }
}
