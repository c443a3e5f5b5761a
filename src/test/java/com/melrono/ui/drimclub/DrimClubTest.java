/*
 * Checks the club as a customer meets it, each test on a fresh stub backend whose side menu setUp
 * fills with the main, club, VPN and FAQ items. Two tests start the way the launcher does, polling
 * SplashActivity until it starts MainActivity, so the server's menu and A/B test are loaded. The
 * other tests open MainActivity straight on the club. The membership tests go promo,
 * StartMembershipFragment, confirm dialog, MembershipStatusFragment, and read the backend balance
 * before and after. cancelAndResume checks that cancelling then resuming the renewal leaves the
 * membership's description text, and with it its end, unchanged.
 */
package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.confirm;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.tapText;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static com.melrono.ui.drimclub.ClubViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;
import com.melrono.ui.drimclub.membership.MembershipStatusFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The club from the side menu: its A/B test, the promo shown once, the catalog, and membership paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class DrimClubTest {
    /**
     * One account for signIn and every balance read; the two must match.
     */
    private static final String EMAIL = "club@example.com";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        // The club item is in the server's menu here, so whether it shows depends only on the A/B
        // test.
        backend.content().setMenu(IMainMenuProvider.MAIN, IMainMenuProvider.DRIM_CLUB, IMainMenuProvider.DRIM_VPN, IMainMenuProvider.FAQ);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The app as the launcher starts it: the splash (which loads the server's menu), then MainActivity. */
    private static MainActivity startFromTheLauncher() throws InterruptedException {
        // setup drives the splash through create, start and resume, which begins its menu load.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent main = null;
        // Polls at most 200 times with 50 ms sleeps, about 10 seconds plus idling, because the
        // splash starts MainActivity only after its background work ends; each pass idles the main
        // looper so posted callbacks run.
        for (int i = 0; i < 200 && main == null; i++) {
            TestApp.idle();
            main = shadowOf(splash).getNextStartedActivity();
            // The sleep gives background threads real time; idling alone runs only what is already
            // queued on the main looper.
            Thread.sleep(50);
        }
        // Fails here if the splash never started anything within the polls.
        assertNotNull(main);
        // Built from the splash's own intent, so any extras it put there reach MainActivity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestApp.idle();
        return activity;
    }

    /** Opens the side menu as the toolbar's menu button does. */
    private static View openMenu(MainActivity activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer is opened with its animation turned off, so its items are in place at once;
        // callers search this container by text.
        return activity.findViewById(R.id.main_menu_container);
    }

    /** Cancels the renewal on the status screen and resumes it; the membership's end stays as it was. */
    private static void cancelAndResume(View status, TextView description) {
        // Captured first: the description carries the membership's end, which must read the same
        // after cancel and resume.
        String endsOn = description.getText().toString();
        // The status loads after the screen appears, so the cancel button is awaited before
        // tapping.
        TestApp.waitFor(() -> status.findViewById(R.id.cancel_subscription).getVisibility() == View.VISIBLE);
        tap(status.findViewById(R.id.cancel_subscription));
        // Cancel is confirmed by its swap for the resume button once the backend has answered.
        TestApp.waitFor(() -> status.findViewById(R.id.resume_subscription).getVisibility() == View.VISIBLE);
        tap(status.findViewById(R.id.resume_subscription));
        // The cancel button's return proves the resume was applied before the text is compared.
        TestApp.waitFor(() -> status.findViewById(R.id.cancel_subscription).getVisibility() == View.VISIBLE);
        assertEquals(endsOn, description.getText().toString());
    }

    @Test
    public void clubIsLeftOutOfTheMenuWhileItsAbTestIsOff() throws InterruptedException {
        // The A/B value with isNeedShow set to 0 is the case in which the club must not appear.
        backend.accounts().setAbTest("showDrimclubSection", "{\"isNeedShow\":0}");
        // Signed in before the launch, so the splash loads the menu for this customer.
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = startFromTheLauncher();
        View menu = openMenu(activity);

        // The server's menu has arrived once its VPN item shows.
        TestApp.waitFor(() -> withText(menu, activity.getString(R.string.Sidebar_DrimVPN)) != null);
        // Checked only after the VPN item shows, since an absent club item before the menu arrives
        // would prove nothing.
        assertNull(withText(menu, activity.getString(R.string.Sidebar_Drimclub)));
    }

    @Test
    public void menuOpensThePromoOnceThenTheCatalogAndItsServices() throws InterruptedException {
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = startFromTheLauncher();

        // The first visit in this install lands on the promo.
        tapText(openMenu(activity), activity.getString(R.string.Sidebar_Drimclub));
        DrimClubPromoFragment promo = waitForScreen(activity, DrimClubPromoFragment.class);
        tap(promo.getView().findViewById(R.id.skip));

        DrimClubCatalogFragment catalog = waitForScreen(activity, DrimClubCatalogFragment.class);
        // The package service is tapped on the catalog's default tab, without choosing a category.
        tapText(catalog.getView(), "Internet packages");
        waitForScreen(activity, InternetPackagesListFragment.class);

        // The promo popped itself: Back from the catalog leaves the club, and once seen the promo is skipped.
        // No frame is drawn here, so the menu's closing slide never ends: it is shut at once, as the user sees it.
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        // Back from the package list returns to the catalog.
        activity.onBackPressed();
        waitForScreen(activity, DrimClubCatalogFragment.class);
        // Back from the catalog reaches the tab bar, not the promo, which proves the promo removed
        // itself from the back stack.
        activity.onBackPressed();
        waitForScreen(activity, TabBarFragment.class);
        // The second visit skips the promo because it has been seen.
        tapText(openMenu(activity), activity.getString(R.string.Sidebar_Drimclub));
        waitForScreen(activity, DrimClubCatalogFragment.class);
    }

    @Test
    public void tooLowABalanceOffersARefillInsteadOfMembership() {
        // 1 EUR; the monthly membership costs 5.
        TestApp.signIn(backend, EMAIL, 10000);
        // Opening straight on the club lands on the promo, as nothing has been seen in this fresh
        // install.
        MainActivity activity = TestApp.open(IMainMenuProvider.DRIM_CLUB);
        tap(waitForScreen(activity, DrimClubPromoFragment.class).getView().findViewById(R.id.join_club));

        View screen = waitForScreen(activity, StartMembershipFragment.class).getView();
        TextView join = screen.findViewById(R.id.positive_button);
        // The label turns to refill once the balance is known: 1 EUR is below the 5 EUR monthly
        // price.
        TestApp.waitFor(() -> activity.getString(R.string.DrimClub_Membership_Start_RefillBalance).contentEquals(join.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.insufficient_funds_warning).getVisibility());

        tap(join);
        waitForScreen(activity, RefillFragment.class);
        // Still 10000: tapping refill only opens the refill screen and charges nothing.
        assertEquals(10000L, (long) backend.accounts().balance(EMAIL));
    }

    @Test
    public void membershipIsPaidFromTheBalanceAndItsRenewalResumedFree() {
        // 100000 is 10 EUR in the same units as 10000 for 1 EUR.
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = TestApp.open(IMainMenuProvider.DRIM_CLUB);
        tap(waitForScreen(activity, DrimClubPromoFragment.class).getView().findViewById(R.id.join_club));

        View screen = waitForScreen(activity, StartMembershipFragment.class).getView();
        TextView join = screen.findViewById(R.id.positive_button);
        // The Join label shows the balance covers the price.
        TestApp.waitFor(() -> activity.getString(R.string.DrimClub_Membership_Start_Join).contentEquals(join.getText()));
        tap(join);
        // Joining asks for confirmation; the positive answer sends the payment.
        confirm();

        View status = waitForScreen(activity, MembershipStatusFragment.class).getView();
        // 100000 − 50000 = 50000, that is 10 EUR minus the 5 EUR monthly price.
        assertEquals(50000L, (long) backend.accounts().balance(EMAIL));
        TextView description = status.findViewById(R.id.membership_description);
        // The status text arrives after the screen, so it is awaited before cancel and resume.
        TestApp.waitFor(() -> description.getText().toString().contains(activity.getString(R.string.DrimClub_Status_FullMember)));

        // Cancelling stops the renewal; resuming turns it back on for the paid period, charging nothing.
        cancelAndResume(status, description);
        // Still 50000 after cancel and resume: resuming within the paid period charges nothing.
        assertEquals(50000L, (long) backend.accounts().balance(EMAIL));
    }

    @Test
    public void trialRenewsAndItsCancelledRenewalResumesFree() {
        // 1 EUR: too little for full membership, so the trial is joined.
        TestApp.signIn(backend, EMAIL, 10000);
        // A fresh install, so the club opens on its promo.
        MainActivity activity = TestApp.open(IMainMenuProvider.DRIM_CLUB);
        tap(waitForScreen(activity, DrimClubPromoFragment.class).getView().findViewById(R.id.join_club));

        View screen = waitForScreen(activity, StartMembershipFragment.class).getView();
        // The trial option shows only once the levels have loaded.
        TestApp.waitFor(() -> screen.findViewById(R.id.trial_membership_level).getVisibility() == View.VISIBLE);
        // The trial is picked in place of the default level before joining.
        tap(screen.findViewById(R.id.trial_membership_level));
        tap(screen.findViewById(R.id.positive_button));
        confirm();

        View status = waitForScreen(activity, MembershipStatusFragment.class).getView();
        TextView description = status.findViewById(R.id.membership_description);
        TestApp.waitFor(() -> description.getText().toString().contains(activity.getString(R.string.DrimClub_Status_TrialMember)));

        // The trial renews; cancelling and resuming it keeps its end and charges nothing.
        cancelAndResume(status, description);
        // Still 10000: joining the trial, cancelling and resuming its renewal charged nothing.
        assertEquals(10000L, (long) backend.accounts().balance(EMAIL));
    }
}
