/*
 * Checks that a roaming internet package is bought from the balance, run on a fresh stub backend.
 * The customer signs in with 10 EUR and reaches the package list through the club catalog.
 * openPackage taps a package by name, then waits until the details action shows the expected
 * label, which shows whether the balance covers the price. The test first finds a package dearer
 * than the balance, goes back, and buys a cheaper one through the confirm dialog. It then waits
 * for the backend balance to drop and the details to show the package as active.
 */
package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.confirm;
import static com.melrono.ui.drimclub.ClubViews.openService;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.tapText;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.internetpackage.InternetPackageDetailsFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Roaming internet packages from the club's catalog: the list, a package's details, and buying one from the balance. */
@RunWith(RobolectricTestRunner.class)
public class InternetPackagesTest {
    private static final String EMAIL = "traveller@example.com";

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
     * Returns the action button so the caller can tap it; the label is awaited because the screen
     * sets it only after checking the price against the balance.
     */
    private static TextView openPackage(MainActivity activity, String name, int action) {
        tapText(waitForScreen(activity, InternetPackagesListFragment.class).getView(), name);
        TextView button = waitForScreen(activity, InternetPackageDetailsFragment.class).getView().findViewById(R.id.action_button);
        TestApp.waitFor(() -> activity.getString(action).contentEquals(button.getText()));
        return button;
    }

    @Test
    public void packageIsPaidFromTheBalanceAndADearerOneOffersARefill() {
        // 10 EUR: the 5 GB package (15 EUR) is too dear, the 1 GB one (5 EUR) fits.
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = openService(null, "Travel", "Internet packages");

        // 15 EUR exceeds the 10 EUR balance, so the action offers a refill instead of activation.
        openPackage(activity, "Europe 5 GB", R.string.DrimClub_Membership_Start_RefillBalance);
        View details = waitForScreen(activity, InternetPackageDetailsFragment.class).getView();
        // The warning shows next to the refill action for the package the balance cannot cover.
        assertEquals(View.VISIBLE, details.findViewById(R.id.other_warning).getVisibility());
        activity.onBackPressed();
        // Lets the back navigation settle before the list is searched again.
        TestApp.idle();

        tap(openPackage(activity, "Europe 1 GB", R.string.InternetPackages_Details_Activate));
        confirm();
        // 100000 − 50000 = 50000: the 5 EUR package taken from 10 EUR.
        TestApp.waitFor(() -> backend.accounts().balance(EMAIL) == 50000L);
        TextView info = waitForScreen(activity, InternetPackageDetailsFragment.class).getView().findViewById(R.id.info);
        // The details turn to active once the purchase is known; the test waits for that label.
        TestApp.waitFor(() -> activity.getString(R.string.InternetPackages_Details_Active).contentEquals(info.getText()));
    }
}
