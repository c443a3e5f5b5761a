/*
 * Drives the visa calculator screen under Robolectric. A signed-in club member opens the service
 * from the catalog and reaches the calculator, either directly or through its description screen.
 * The test then checks the dialog that Calculate shows for missing input and for two trip lengths,
 * and finally goes from the menu's description back to the calculator. Every test gets its own
 * backend, signed in and joined to the club before it and stopped after it, so no server state
 * carries over between tests. pickDate and calculate act on the widgets as a user would, so each
 * assertion reads what the screen shows.
 */
package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.openService;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.top;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static com.melrono.ui.drimclub.ClubViews.withText;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorDescriptionFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The Schengen visa calculator a club member opens from the catalog. */
@RunWith(RobolectricTestRunner.class)
public class VisaCalculatorTest {
    private static final String EMAIL = "visa@example.com";

    private BackendServer backend;

    @Before
    public void setUp() {
        // The backend has to exist before signIn and join, which both take it or act on its state.
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
        backend.club().join(EMAIL, 1);
    }

    @After
    public void tearDown() {
        // Stops this test's server so the next test starts from an empty one.
        backend.stop();
    }

    /** Taps a date field and picks the date in the date picker it opens. */
    private static void pickDate(MainActivity activity, View field, LocalDate date) {
        tap(field);
        // The date field's tap must have shown the picker, because it is looked up as the fragment
        // tagged "dialog" in the activity's fragment manager.
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Joda months run from 1 to 12 while the listener takes a zero-based month, so a date in
        // March is passed as month 2.
        picker.getOnDateSetListener().onDateSet(picker, date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        // The picker is closed and the app idled before any further field is tapped or any result
        // read.
        picker.dismiss();
        TestApp.idle();
    }

    /** Taps Calculate and returns the dialog it shows (the result, or what is wrong with the input). */
    private static View calculate(View screen) {
        tap(screen.findViewById(R.id.calculate));
        // ShadowDialog returns the dialog shown most recently, and the decor view is kept before
        // dismissing, so its text can still be searched after the dialog has closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        dialog.dismiss();
        return shown;
    }

    @Test
    public void resultFollowsTheTripDatesEntered() {
        MainActivity activity = openService(null, "Travel", "Schengen visa calculator");
        // Before the membership has loaded the router gives the description, whose button opens the calculator.
        TestApp.waitFor(() -> top(activity) instanceof VisaCalculatorFragment || top(activity) instanceof VisaCalculatorDescriptionFragment);
        if (top(activity) instanceof VisaCalculatorDescriptionFragment) {
            TextView use = waitForScreen(activity, VisaCalculatorDescriptionFragment.class).getView().findViewById(R.id.action_button);
            TestApp.waitFor(() -> use.getVisibility() == View.VISIBLE);
            tap(use);
        }
        View screen = waitForScreen(activity, VisaCalculatorFragment.class).getView();
        ViewGroup trips = screen.findViewById(R.id.trip_dates_container);
        // The calculator starts with one trip row, and waiting for it keeps getChildAt(0) from
        // returning null.
        TestApp.waitFor(() -> trips.getChildCount() == 1);
        View trip = trips.getChildAt(0);

        // Calculate with no dates set must report that the planned arrival is empty.
        assertNotNull(withText(calculate(screen), activity.getString(R.string.ShengenCalc_Trip_ErrorArrivalEmpty)));

        // 20 days spent in the 180 before the planned arrival leave 70; 40 leave 50.
        LocalDate arrival = LocalDate.now().plusDays(30);
        pickDate(activity, screen.findViewById(R.id.planned_arrival_date_edit_text), arrival);
        // The trip runs from 60 to 41 days before arrival, 20 days counted inclusively, which
        // leaves 90 minus 20, that is 70.
        pickDate(activity, trip.findViewById(R.id.arrival_date_edit_text), arrival.minusDays(60));
        pickDate(activity, trip.findViewById(R.id.departure_date_edit_text), arrival.minusDays(41));
        assertNotNull(withText(calculate(screen), "70 days"));
        // Only the departure moves, to 21 days before arrival: from day 60 that is 40 days, and 90
        // minus 40 gives 50.
        pickDate(activity, trip.findViewById(R.id.departure_date_edit_text), arrival.minusDays(21));
        assertNotNull(withText(calculate(screen), "50 days"));

        // The description, from the calculator's menu, leads back to it.
        shadowOf(activity).clickMenuItem(R.id.description);
        TextView use = waitForScreen(activity, VisaCalculatorDescriptionFragment.class).getView().findViewById(R.id.action_button);
        // The button is tapped only once it shows the use label.
        TestApp.waitFor(() -> activity.getString(R.string.ShengenCalc_Description_Use).contentEquals(use.getText()));
        tap(use);
        // The test passes only if the calculator is on top again.
        waitForScreen(activity, VisaCalculatorFragment.class);
    }
}
