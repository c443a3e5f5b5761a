/*
 * Opens the settings screen, taps its SIM card entry and checks the SimCardInfoFragment fields
 * against patterns. The second test follows the restore button through the recovery description to
 * the recovery order screen. simCardInfo() does the shared navigation. It waits for the entry to
 * be shown and for the MSISDN text to grow past one character, so the pattern checks run on a
 * loaded profile. Each test signs in its own user on the backend started in setUp and stopped in
 * tearDown.
 */
package com.melrono.ui.simcard;

import static com.melrono.ui.order.SimOrderScreens.click;
import static com.melrono.ui.order.SimOrderScreens.screen;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.simrecovery.RecoveryOrderSimFragment;
import com.melrono.ui.settings.PreferencesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** The SIM card screen of the settings, and the SIM recovery description it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SimCardInfoTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private View simCardInfo(MainActivity activity) {
        View settings = screen(activity, PreferencesFragment.class);
        // The entry may not be shown yet when the settings view first exists, so the click waits
        // until it is.
        TestApp.waitFor(() -> settings.findViewById(R.id.prefs_sim_card).isShown());
        click(settings, R.id.prefs_sim_card);
        View info = screen(activity, SimCardInfoFragment.class);
        // Waits until the MSISDN text is longer than one character before handing the screen to
        // the tests.
        TestApp.waitFor(() -> text(info, R.id.msisdn).length() > 1);
        return info;
    }

    @Test
    public void settingsShowTheSimCardsNumbers() {
        TestApp.signIn(backend, "card@example.com", 100000);
        View info = simCardInfo(TestApp.open("/settings/"));

        // The service's SIM profile: an Estonian number, the card's ICCID and the IMSI of its network.
        assertTrue(text(info, R.id.msisdn).matches("3725\\d{7}"));
        assertTrue(text(info, R.id.iccid).matches("89\\d{16}"));
        assertTrue(text(info, R.id.imsi).matches("24801\\d{10}"));
    }

    @Test
    public void simRecoveryDescriptionLeadsToTheRecoveryOrder() {
        TestApp.signIn(backend, "lost@example.com", 100000);
        MainActivity activity = TestApp.open("/settings/");
        View info = simCardInfo(activity);

        click(info, R.id.restore_sim_button);
        click(screen(activity, SimRecoveryDescriptionStaticFragment.class), R.id.action_button);
        // The test ends once screen() returns the recovery order screen; its view is not used.
        screen(activity, RecoveryOrderSimFragment.class);
    }
}
