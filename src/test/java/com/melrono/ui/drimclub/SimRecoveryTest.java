package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.openService;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.top;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.simrecovery.ReactivateSimFragment;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.drimclub.simrecovery.SimRecoveryDescriptionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** SIM recovery: the club's description and order of a new SIM, and reactivating it from the dashboard with ICCID and PUK. */
@RunWith(RobolectricTestRunner.class)
public class SimRecoveryTest {
    private static final String EMAIL = "lost@example.com";

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void descriptionLeadsToTheOrderAtTheRecoveryPrice() {
        TestApp.signIn(backend, EMAIL, 100000);
        backend.club().join(EMAIL, 1);
        MainActivity activity = openService(null, "Services", "SIM card recovery");

        TextView order = waitForScreen(activity, SimRecoveryDescriptionFragment.class).getView().findViewById(R.id.action_button);
        TestApp.waitFor(() -> activity.getString(R.string.SimRecovery_OrderButton).contentEquals(order.getText()));
        tap(order);

        TextView price = waitForScreen(activity, RecoveryOrderSimFragment.class).getView().findViewById(R.id.tv_sim_cards_price);
        TestApp.waitFor(() -> price.getText().toString().contains("10 €"));
    }

    @Test
    public void expiredSimIsReactivatedWithItsIccidAndPuk() {
        TestApp.signIn(backend, EMAIL, 100000);
        backend.accounts().setStatus(EMAIL, "SIM_EXPIRED");
        MainActivity activity = TestApp.open(null);

        // The status tile tells of the blocked SIM and offers to activate the new one.
        TestApp.waitFor(() -> activity.findViewById(R.id.status_title) != null
                && activity.getString(R.string.SimInfo_Blocked).contentEquals(((TextView) activity.findViewById(R.id.status_title)).getText()));
        // The tile is drawn from the cached customer at once, but its buttons act on the customer its
        // subscription delivers (throttled to 100 ms) and fail before that: give it that time.
        long drawn = System.currentTimeMillis();
        TestApp.waitFor(() -> System.currentTimeMillis() - drawn > 500);
        tap(activity.findViewById(R.id.activate_sim_button));
        View screen = waitForScreen(activity, ReactivateSimFragment.class).getView();
        EditText iccid = screen.findViewById(R.id.iccid_edit_text);
        EditText puk = screen.findViewById(R.id.puk_edit_text);

        iccid.setText("8937201");
        puk.setText("1234");
        tap(screen.findViewById(R.id.activate_sim_button));
        assertEquals(activity.getString(R.string.ActivateSim_IncorrectICCIDError), ((TextInputLayout) screen.findViewById(R.id.iccid_input)).getError());

        // Valid numbers go to the support chat, and the screen closes.
        iccid.setText("8937201000000104729");
        tap(screen.findViewById(R.id.activate_sim_button));
        assertFalse(top(activity) instanceof ReactivateSimFragment);
    }
}
