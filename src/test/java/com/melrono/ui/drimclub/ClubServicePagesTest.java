/*
 * Checks that club service pages lead a member on to the right screens, each test run on a fresh
 * stub backend with a signed-in member. A test sets the member's club level with club().join and
 * reaches a page through ClubViews.openService, which walks the catalog by category and service
 * name. act is the shared step: it waits until the page's action button is visible with the
 * expected label, taps it and waits for its destination. A wrong label or a wrong destination
 * therefore fails the test. Later pages in one test reuse the same activity, so each openService
 * call starts from where the previous step left off.
 */
package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.openService;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.coupon.CouponFragment;
import com.melrono.ui.drimclub.insurancecashback.InsuranceCashbackFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.drimclub.referrerbonus.ReferrerBonusFragment;
import com.melrono.ui.drimclub.telephony.TelephonyDiscountFragment;
import com.melrono.ui.drimvpn.DrimVpnPromoFragment;
import com.melrono.ui.insurance.promo.InsurancePromoFragment;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;
import com.melrono.ui.promo.PromoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The club's service pages a member opens from the catalog, and the VPN promo. */
@RunWith(RobolectricTestRunner.class)
public class ClubServicePagesTest {
    /**
     * One account for signIn and club().join; the two must name the same customer for the join to
     * apply.
     */
    private static final String EMAIL = "member@example.com";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        // Signed in before any activity opens, so the club screens load this member from the
        // start.
        TestApp.signIn(backend, EMAIL, 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Waits for the page's action (shown once membership and the service are known), taps it and waits for where it leads. */
    private static void act(MainActivity activity, Class<? extends Fragment> page, int label, Class<? extends Fragment> leadsTo) {
        // waitForScreen returns only once the page has a view, so getView is not null here.
        TextView action = waitForScreen(activity, page).getView().findViewById(R.id.action_button);
        // Both visibility and label are awaited: the label tells apart actions the same button can
        // show, such as Join on a locked coupon instead of the service's own action.
        TestApp.waitFor(() -> action.getVisibility() == View.VISIBLE && activity.getString(label).contentEquals(action.getText()));
        tap(action);
        waitForScreen(activity, leadsTo);
    }

    @Test
    public void memberPagesLeadToInsuranceReferralsAndNumbers() {
        // The monthly level opens the cashback, referral and calls services.
        backend.club().join(EMAIL, 2);

        // Null makes openService start a new MainActivity; the later calls pass it back to reopen
        // the club in place.
        MainActivity activity = openService(null, "Travel", "Insurance cashback");
        act(activity, InsuranceCashbackFragment.class, R.string.InsuranceCashback_OrderPolicyButton, InsurancePromoFragment.class);

        // Reopens the club from the promo page the cashback action led to, in the same activity.
        openService(activity, "Services", "Bigger referral rewards");
        act(activity, ReferrerBonusFragment.class, R.string.ReferalBonus_ActionButton, PromoFragment.class);

        openService(activity, "Services", "Cheaper incoming calls");
        act(activity, TelephonyDiscountFragment.class, R.string.DrimClub_CallsDiscount_Button, RootPhoneNumbersFragment.class);
    }

    @Test
    public void couponShowsItsInstructionsToMembersAndALockedOneOffersMembership() {
        backend.club().join(EMAIL, 2);
        MainActivity activity = openService(null, "Partners", "Language school discount");

        View page = waitForScreen(activity, CouponFragment.class).getView();
        // The subtitle is filled in from the backend after the page appears, so it is awaited
        // before the rest of the page is read.
        TestApp.waitFor(() -> "10% off your first month".contentEquals(((TextView) page.findViewById(R.id.subtitle)).getText()));
        ViewGroup actions = page.findViewById(R.id.action_container);
        // The instructions are taken as the container's last child; a view added after them would
        // be cast to WebView instead.
        WebView instructions = (WebView) actions.getChildAt(actions.getChildCount() - 1);
        TestApp.waitFor(() -> instructions.getVisibility() == View.VISIBLE);
        // The shadow records the last URL the web view was asked to load; nothing is rendered.
        assertEquals("https://content.melrono.example/club/coupon-language/index.html", shadowOf(instructions).getLastLoadedUrl());

        // The lounge coupon needs the yearly level: the page offers to join instead.
        openService(activity, "Partners", "Airport lounge");
        // Level 2 is the monthly level, below what the lounge coupon needs, so its action is Join
        // and leads to the membership screen.
        act(activity, CouponFragment.class, R.string.DrimClub_Membership_Start_Join, StartMembershipFragment.class);
    }

    @Test
    public void vpnPromoOpensTheVpnAppsStorePage() {
        // Opening with the VPN item goes straight to its promo, without the club catalog.
        MainActivity activity = TestApp.open(IMainMenuProvider.DRIM_VPN);

        tap(waitForScreen(activity, DrimVpnPromoFragment.class).getView().findViewById(R.id.download));

        // The download tap starts an activity whose data is the store URI of the VPN app; only
        // that data string is checked.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.melrono.vpn", store.getDataString());
    }
}
