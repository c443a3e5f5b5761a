/*
 * Tops up the balance by card through the refill screen and checks the effect on the backend and
 * on the dashboard. setUp starts the backend, signs in with a balance of START, saves one Visa
 * card and opens the app at "/balance/"; tests reach RefillFragment from the balance tile with
 * openRefill, which selects the pager page and waits for the card list. pay types an amount,
 * confirms it and returns the dialog that answers, while settled waits out the progress dialog of
 * a page. Balances and charges are then read back from the backend.
 */
package com.melrono.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.model.payment.ClientSecret;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.PaymentMethodDto;
import com.melrono.model.payment.autorefill.api.AutorechargeSettingsRequest;
import com.melrono.model.payment.autorefill.api.AutorefillApi;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.ui.MainActivity;
import com.melrono.ui.TabBarFragment;
import com.melrono.ui.dashboard.BalanceDashboardSubfragment;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.payment.card.Card3dsActivity;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.payment.history.PaymentHistoryPurchaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** Topping up by card from the dashboard's balance tile: RefillFragment, its single-payment page and a saved card. */
@RunWith(RobolectricTestRunner.class)
public class RefillTest {
    /**
     * The account signed in with START and holding the saved card.
     */
    private static final String EMAIL = "refill@example.com";
    /**
     * Balances count 10000 units per euro: paying "10" adds 100000, so 50000 becomes 150000, shown
     * as 15.00 €.
     */
    private static final long START = 50000; // 5.00 EUR

    private BackendServer backend;
    /**
     * The activity opened in setUp, shared by every helper of the test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        // Signed in before the app opens, so the dashboard loads this account.
        TestApp.signIn(backend, EMAIL, START);
        // The one saved card; with it the card list has two entries, which openRefill waits for.
        backend.billing().saveCard(EMAIL, "visa", "4242");
        main = TestApp.open("/balance/");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Static so that PaymentHistoryTest can reuse the same lookup.
     */
    static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(com.melrono.R.id.container);
    }

    /** The balance tile of the dashboard (the first tab of "/balance/") once it shows a balance. */
    static View balanceTile(MainActivity main) {
        // A one-slot array lets the lambda hand out the view it found.
        View[] tile = new View[1];
        TestApp.waitFor(() -> {
            Fragment tabs = top(main);
            // Each nesting level yields null until its fragment exists, so the wait keeps polling
            // instead of throwing.
            Fragment dashboard = tabs instanceof TabBarFragment ? tabs.getChildFragmentManager().findFragmentById(com.melrono.R.id.container) : null;
            Fragment f = dashboard instanceof DashboardFragment ? dashboard.getChildFragmentManager().findFragmentById(com.melrono.R.id.balance_container) : null;
            // The tile only counts once it is resumed and shows some balance text.
            tile[0] = f instanceof BalanceDashboardSubfragment && f.isResumed() ? f.getView() : null;
            return tile[0] != null && ((TextView) tile[0].findViewById(com.melrono.R.id.sim_data_balance)).length() > 0;
        });
        return tile[0];
    }

    /**
     * Looks the tile up each time, so a view rebuilt after navigation is still the one read.
     */
    private String shownBalance() {
        return ((TextView) balanceTile(main).findViewById(com.melrono.R.id.sim_data_balance)).getText().toString();
    }

    /** The refill screen, opened by the tile's refill button, on a page (single payment, auto top-up) with the cards loaded. */
    private <T extends Fragment> T openRefill(Class<T> pageType) {
        // The refill button of the balance tile opens RefillFragment.
        balanceTile(main).findViewById(com.melrono.R.id.refill_balance).performClick();
        TestApp.waitFor(() -> top(main) instanceof RefillFragment);
        ((ViewPager) top(main).getView().findViewById(R.id.view_pager)).setCurrentItem(pageType == ManualPaymentFragment.class ? 0 : 1);
        // Idling lets the pager attach the chosen page before page looks for it.
        TestApp.idle();
        T page = page(pageType);
        ViewGroup cards = page.getView().findViewById(R.id.options);
        // Two entries: the saved card and one more, which stays alone once the card is removed.
        TestApp.waitFor(() -> cards.getChildCount() == 2);
        return page;
    }

    /**
     * Searches the pages among RefillFragment's child fragments and fails the test if none is of
     * the type.
     */
    private <T extends Fragment> T page(Class<T> pageType) {
        for (Fragment f : top(main).getChildFragmentManager().getFragments()) {
            if (pageType.isInstance(f)) return pageType.cast(f);
        }
        throw new AssertionError("no " + pageType.getSimpleName());
    }

    private ManualPaymentFragment openRefill() {
        ManualPaymentFragment page = openRefill(ManualPaymentFragment.class);
        // The current balance line becomes visible once the page has loaded it.
        TestApp.waitFor(() -> page.getView().findViewById(R.id.current_balance).getVisibility() == View.VISIBLE);
        return page;
    }

    /** Waits until the page's progress dialog is gone. */
    private static void settled(Fragment page) {
        // Idling first lets a progress dialog be shown before the wait looks for its absence.
        TestApp.idle();
        TestApp.waitFor(() -> {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) return false;
            }
            return true;
        });
    }

    /** Types the amount, presses pay and confirms; returns the dialog that answers. */
    private static Dialog pay(ManualPaymentFragment page, String amount) {
        ((TextView) page.getView().findViewById(R.id.custom_amount)).setText(amount);
        page.getView().findViewById(R.id.confirm_pay).performClick();
        TestApp.idle();
        // Assumes pressing pay showed a confirmation AlertDialog; an amount refused on the screen
        // leaves none, so such a case cannot use pay.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is the next showing AlertDialog that is not the confirmation itself.
        TestApp.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != confirm && d instanceof AlertDialog && d.isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the message text of an AlertDialog.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aPaidTopUpRaisesTheBalanceOnTheDashboardAndShowsInTheHistory() {
        // START, 50000, shows as 5.00 €.
        assertEquals("5.00 €", shownBalance());
        backend.billing().setPaid(true);

        Dialog done = pay(openRefill(), "10");
        // Paid billing makes the answer a success.
        assertEquals("Payment completed", message(done));
        ((AlertDialog) done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // 10 € is 100000 units on top of START.
        assertEquals(Long.valueOf(START + 100000), backend.accounts().balance(EMAIL));
        // The dashboard catches up later than the backend, hence the wait.
        TestApp.waitFor(() -> "15.00 €".equals(shownBalance()));

        balanceTile(main).findViewById(com.melrono.R.id.payment_history_button).performClick();
        TestApp.waitFor(() -> top(main) instanceof PaymentHistoryFragment);
        RecyclerView list = top(main).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The newest row is the top-up just made, shown as a purchase with the card saved in
        // setUp.
        assertTrue(row instanceof PaymentHistoryPurchaseViewHolder);
        assertEquals("10.00 €", ((TextView) row.itemView.findViewById(R.id.cost)).getText().toString());
        assertEquals("visa ****4242", ((TextView) row.itemView.findViewById(R.id.card_title)).getText().toString());
    }

    @Test
    public void anUnpaidTopUpIsRefusedAndTheBalanceStays() {
        // Billing is not set paid, so the card is declined.
        Dialog refused = pay(openRefill(), "10");

        assertTrue(message(refused), message(refused).contains("declined"));
        assertEquals(Long.valueOf(START), backend.accounts().balance(EMAIL));
        // A declined top-up logs no charge.
        assertTrue(backend.billing().charges().isEmpty());
    }

    @Test
    public void anAmountBelowTheMinimumIsRefused() {
        backend.billing().setPaid(true);
        ManualPaymentFragment page = openRefill();

        // A fraction is refused on the screen, with a hint and no confirmation.
        ((TextView) page.getView().findViewById(R.id.custom_amount)).setText("0.5");
        // The latest dialog before pressing pay; if it is still the latest after, no dialog was
        // shown.
        Dialog before = ShadowDialog.getLatestDialog();
        page.getView().findViewById(R.id.confirm_pay).performClick();
        TestApp.idle();
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // A whole amount below the minimum goes to the server, which refuses it.
        Dialog refused = pay(page, "0");
        // The refusal names the allowed range.
        assertTrue(message(refused), message(refused).contains("between 1.00"));
        assertEquals(Long.valueOf(START), backend.accounts().balance(EMAIL));
        assertTrue(backend.billing().charges().isEmpty());
    }

    @Test
    public void aTopUpTheBankMustVerifyGoesThroughCard3dsActivity() {
        backend.billing().setPaid(true);
        // Makes the backend ask for bank verification before paying.
        backend.billing().setRequire3ds(true);
        ManualPaymentFragment page = openRefill();
        ((TextView) page.getView().findViewById(R.id.custom_amount)).setText("20");
        // Pay is driven by hand here, since the next step is an activity, not an answering dialog.
        page.getView().findViewById(R.id.confirm_pay).performClick();
        TestApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Each call of getNextStartedActivityForResult takes one started activity, so the wait
        // drains others until Card3dsActivity.
        ShadowActivity.IntentForResult[] verify = new ShadowActivity.IntentForResult[1];
        // (The dashboard's map asks for the location permission on its own.)
        TestApp.waitFor(() -> (verify[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && verify[0].intent.getComponent().getClassName().equals(Card3dsActivity.class.getName()));
        ClientSecret secret = verify[0].intent.getParcelableExtra("client_secret");
        // The verification carries a payment intent secret.
        assertEquals(ClientSecret.Type.PAYMENT_INTENT, secret.getType());
        // Nothing is paid before the bank answers.
        assertEquals(Long.valueOf(START), backend.accounts().balance(EMAIL));

        // The bank confirmed: the same payment is sent again and goes through once.
        shadowOf(main).receiveResult(verify[0].intent, Activity.RESULT_OK, null);
        // 20 € is 200000 units added to START.
        TestApp.waitFor(() -> backend.accounts().balance(EMAIL) == START + 200000);
        // Sent again after verification, the payment is charged exactly once.
        assertEquals(1, backend.billing().charges().size());
        TestApp.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && "Payment completed".equals(message(d));
        });
    }

    @Test
    public void autoTopUpWithASavedCardRefillsWhenTheBalanceFallsUntilSwitchedOff() {
        backend.billing().setPaid(true);
        AutoPaymentSettingsFragment page = openRefill(AutoPaymentSettingsFragment.class);
        View form = page.getView();
        ((CompoundButton) form.findViewById(R.id.switch_auto_payment)).setChecked(true);
        ((TextView) form.findViewById(R.id.limit_input)).setText("3");
        ((TextView) form.findViewById(R.id.custom_amount)).setText("20");
        ((ViewGroup) form.findViewById(R.id.options)).getChildAt(0).findViewById(R.id.radio_button).performClick();
        form.findViewById(R.id.confirm_auto_pay).performClick();
        settled(page);
        assertTrue(((CompoundButton) form.findViewById(R.id.switch_auto_payment)).isChecked());
        // Saving auto top-up first logs a check charge on the card.
        assertTrue(backend.billing().charges().toString(), backend.billing().charges().get(0).startsWith("auto-refill card check"));

        // 5.00 - 3.00 falls below the threshold: 20.00 come from the card.
        backend.billing().charge(EMAIL, 30000, 100, "INTERNET");
        // Asserted without waiting: the refill has happened by the time charge returns, giving
        // 20000 plus 200000.
        assertEquals(Long.valueOf(START - 30000 + 200000), backend.accounts().balance(EMAIL));

        ((CompoundButton) form.findViewById(R.id.switch_auto_payment)).setChecked(false);
        form.findViewById(R.id.confirm_auto_pay).performClick();
        settled(page);
        // Now 220000 less 200000 leaves 20000, below the limit again, yet nothing is refilled.
        backend.billing().charge(EMAIL, 200000, 100, "INTERNET");
        assertEquals(Long.valueOf(START - 30000), backend.accounts().balance(EMAIL));
    }

    @Test
    public void autoTopUpSetElsewhereWithCentsIsNotEditedByLoadingAndSavesAsSet() {
        // Set on another device: 12.50 come from the card once the balance is below 2.50.
        backend.billing().setPaid(true);
        User me = new UserStorageProvider().loadUser();
        // Saves the settings straight through the server API with cents, as another device would.
        new ServerApiProvider(new ProdConfig()).createApi(AutorefillApi.class, me).setAutorechargeSettings(new AutorechargeSettingsRequest(
                me.getSelectedMsisdn(), 1, "12.50", "2.50", "elsewhere", new PaymentMethodDto(backend.billing().savedCards(EMAIL).get(0), false))).blockingGet();
        AutoPaymentSettingsFragment page = openRefill(AutoPaymentSettingsFragment.class);
        View form = page.getView();
        // The page has loaded the settings once the switch is on.
        TestApp.waitFor(() -> ((CompoundButton) form.findViewById(R.id.switch_auto_payment)).isChecked());
        // The amount field shows only the whole euros of 12.50.
        assertEquals("12", ((TextView) form.findViewById(R.id.custom_amount)).getText().toString());
        assertTrue(form.findViewById(R.id.swipe_refresh_layout).isEnabled());

        // Saved without touching the form.
        form.findViewById(R.id.confirm_auto_pay).performClick();
        settled(page);
        // 50000 less 40000 leaves 10000, 1.00 €, below 2.50, so 12.50, 125000 units, is added.
        backend.billing().charge(EMAIL, 40000, 100, "INTERNET");
        assertEquals(Long.valueOf(START - 40000 + 125000), backend.accounts().balance(EMAIL));
    }

    @Test
    public void aSavedCardIsRemovedFromTheCardList() {
        ManualPaymentFragment page = openRefill();
        ViewGroup cards = page.getView().findViewById(R.id.options);
        // Entry 0 is the card saved in setUp.
        assertEquals("Visa ****4242", ((TextView) cards.getChildAt(0).findViewById(R.id.radio_button)).getText().toString());

        cards.getChildAt(0).findViewById(R.id.delete_button).performClick();
        TestApp.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only the entry that is not a card is left.
        TestApp.waitFor(() -> cards.getChildCount() == 1);
        assertEquals("You have no saved cards yet", ((TextView) page.getView().findViewById(R.id.cards_message)).getText().toString());
        // The removal reaches the backend, not only the list.
        assertTrue(backend.billing().savedCards(EMAIL).isEmpty());
    }

    @Test
    public void anAmountHandedOnToTheRefillScreenIsPreselected() {
        // As a web page's top-up link hands it on: an amount of a preset button checks it, another fills the field.
        main.pushFragment(RefillFragment.newInstance(Money.fromString("20")));
        // Idling lets the pushed screen and its pages attach.
        TestApp.idle();
        View form = page(ManualPaymentFragment.class).getView();
        // 20 matches the third preset button, which is checked instead of the first.
        assertTrue(((PredefinedAmountRadioButton) form.findViewById(R.id.third_amount)).isChecked());
        assertFalse(((PredefinedAmountRadioButton) form.findViewById(R.id.first_amount)).isChecked());

        // A new RefillFragment is pushed, so its page is looked up again below.
        main.pushFragment(RefillFragment.newInstance(Money.fromString("7.5")));
        TestApp.idle();
        form = page(ManualPaymentFragment.class).getView();
        // 7.5 matches no preset; the field shows its whole euros, 7.
        assertEquals("7", ((TextView) form.findViewById(R.id.custom_amount)).getText().toString());
        assertFalse(((PredefinedAmountRadioButton) form.findViewById(R.id.first_amount)).isChecked());
    }
}
