/*
 * Checks that the charge history shows one row per kind of charge or credit, each with a view
 * holder class of its own, newest first. setUp starts a backend and signs in; the test records a
 * call, charges and credits on the backend, opens the history by its path and compares the holder
 * class at each position. Rows are read through row, which scrolls each into being, and the
 * container lookup is borrowed from RefillTest.top.
 */
package com.melrono.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.TestApp;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.payment.history.PaymentHistoryCallViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryDrimclubSubscriptionViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryDrimvpnSubscriptionViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.payment.history.PaymentHistoryIdleFeeViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryInsuranceCashbackViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryInternetViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryReffererRechargeViewHolder;
import com.melrono.ui.payment.history.PaymentHistoryRegularViewHolder;
import com.melrono.ui.payment.history.PaymentHistorySmsViewHolder;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The charge history at "/balance/history/", with a row of its own for each kind of charge and credit. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {
    /**
     * The account signed in and charged in the test.
     */
    private static final String EMAIL = "history@example.com";

    /**
     * Started in setUp and stopped in tearDown for every test.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        // The last argument is the starting balance, as RefillTest passes START.
        TestApp.signIn(backend, EMAIL, 1000000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A RecyclerView only binds holders for laid-out positions, so the list is scrolled there and
     * the looper run before the holder is asked for; null means it is still unbound.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestApp.idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachKindOfChargeHasItsRowNewestFirst() {
        // The call is recorded on the signed-in user's selected number.
        String myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
        backend.telephony().recordCall(myNumber, "+4915112345678", false, 90, "ACCEPTED");
        backend.billing().charge(EMAIL, 900, 11, "SMS_OVER_IP");
        backend.billing().charge(EMAIL, 25000, 100, "INTERNET");
        backend.billing().charge(EMAIL, 10000, 56, "IDLE_FEE");
        backend.club().join(EMAIL, 2);
        backend.billing().charge(EMAIL, 30000, 50, "VPN_SUBSCRIPTION");
        // A package charge without its package's details is left out of the list.
        backend.billing().charge(EMAIL, 70000, 73, "INTERNET_PACKAGE");
        backend.billing().credit(EMAIL, 20000, 95, "INSURANCE_CASHBACK_SIM_BALANCE");
        backend.billing().credit(EMAIL, 50000, 92, "SIM_REFERRER_BALANCE_RECHARGE");
        backend.billing().charge(EMAIL, 5000, 50, "SERVICE");

        // Opened by path, not through the dashboard tile.
        MainActivity main = TestApp.open("/balance/history/");
        TestApp.waitFor(() -> RefillTest.top(main) instanceof PaymentHistoryFragment);
        RecyclerView list = RefillTest.top(main).getView().findViewById(R.id.recycler_view);
        // Ten records are made but the package charge is dropped, so nine rows are expected.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() >= 9);

        // Newest first makes this the recording order reversed: the SERVICE charge at row 0 back
        // to the call at row 8, with the package charge missing.
        List<Class<?>> kinds = Arrays.asList(PaymentHistoryRegularViewHolder.class, PaymentHistoryReffererRechargeViewHolder.class,
                PaymentHistoryInsuranceCashbackViewHolder.class,
                PaymentHistoryDrimvpnSubscriptionViewHolder.class, PaymentHistoryDrimclubSubscriptionViewHolder.class,
                PaymentHistoryIdleFeeViewHolder.class, PaymentHistoryInternetViewHolder.class, PaymentHistorySmsViewHolder.class,
                PaymentHistoryCallViewHolder.class);
        for (int i = 0; i < kinds.size(); i++) {
            assertEquals("row " + i, kinds.get(i), row(list, i).getClass());
        }
        // Row 2 is the insurance cashback credited with 20000, row 4 the club row.
        assertEquals("2.00 €", ((TextView) row(list, 2).itemView.findViewById(R.id.cost)).getText().toString());
        assertEquals("5.00 €", ((TextView) row(list, 4).itemView.findViewById(R.id.cost)).getText().toString());

        // A call row opens to its details.
        View call = row(list, 8).itemView;
        // The call is the oldest record, so it is the last row, 8; tapping its summary expands it.
        call.findViewById(R.id.base_info_container).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.expanded_container).getVisibility());
        assertTrue(((TextView) call.findViewById(R.id.cost)).getText().length() > 0);
    }
}
