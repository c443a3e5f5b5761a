/*
 * Checks the PIN lock on the settings screen under Robolectric, against a stub backend. Each test
 * starts a backend, signs in, opens MainActivity at /settings/ and taps the auth entry, so
 * AuthSettingsFragment starts on top. Helpers re-read the top fragment of R.id.container, its
 * nested preference list and that list's preferences, fill EditTexts and read TextInputLayout
 * errors. The tests then read the list's preference provider directly to see what the PIN screens
 * stored: a PIN set through SetPinFragment, the switch turned off again, and a PIN changed through
 * ChangePinFragment.
 */
package com.melrono.ui.settings.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The PIN lock from the settings menu (MainActivity at /settings/, then its PIN entry). */
@RunWith(RobolectricTestRunner.class)
public class PinSettingsTest {
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "pin@example.com", 100000);
        activity = TestApp.open("/settings/");
        // The click only starts the move to the auth screen, so TestApp.idle() runs first to let
        // that screen change finish before the instanceof check.
        top().getView().findViewById(R.id.prefs_auth).performClick();
        TestApp.idle();
        assertTrue(top() instanceof AuthSettingsFragment);
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so the backend started in setUp is always
        // stopped.
        backend.stop();
    }

    /**
     * Returns whatever fragment the activity shows in R.id.container right now. It is looked up
     * again after each step rather than kept, because screens replace one another in that
     * container.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The preference list is a child fragment of AuthSettingsFragment, so this lookup only works
     * while that screen is on top.
     */
    private AuthSettingsFragment.AuthPreferenceFragment list() {
        return (AuthSettingsFragment.AuthPreferenceFragment) top().getChildFragmentManager().findFragmentById(R.id.authSettingsFragment);
    }

    /**
     * Preference keys are string resources, so the id is turned into its text before the lookup.
     */
    private Preference preference(int key) {
        return list().findPreference(activity.getString(key));
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null when the layout shows no error, so callers can compare the result against null
     * as well as against a message.
     */
    private static String error(View screen, int input) {
        CharSequence error = ((TextInputLayout) screen.findViewById(input)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Waits until a dialog is shown before taking ShadowDialog's latest one, so callers act on the
     * dialog that the last step opened.
     */
    private static AlertDialog dialog() {
        TestApp.waitFor(TestApp::dialogShown);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pinLockNeedsAPinEnteredTwiceTheSame() {
        // Keeps a reference to the list's own provider, so the stored PIN state can be read
        // straight after the UI steps.
        IUserPreferenceProvider preferences = list().mPreferenceProvider;
        preference(R.string.Auth_Settings_PinSwitchKey).performClick();
        // Turning the switch on first shows a confirmation dialog; its positive button leads to
        // SetPinFragment, which is checked below.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        assertTrue(top() instanceof SetPinFragment);
        View screen = top().getView();
        screen.findViewById(R.id.pinEditText).requestFocus();
        type(screen, R.id.pinEditText, "1234");
        // A repeat entry that differs (1243 against 1234) must put the NotSame error on the repeat
        // field and leave the screen open.
        type(screen, R.id.repeatPinEditText, "1243");
        assertEquals(activity.getString(R.string.Auth_Pin_Change_Error_NotSame), error(screen, R.id.repeatPinInput));
        // No button is pressed: once the repeat field matches, the screen saves the PIN and
        // returns to the auth settings by itself after idling.
        type(screen, R.id.repeatPinEditText, "1234");
        TestApp.idle();

        assertTrue(top() instanceof AuthSettingsFragment);
        assertTrue(preferences.isPinEnabled());
        assertEquals("1234", preferences.getPin());

        // Clicking the switch while the PIN is on turns it off at once, with no dialog to confirm
        // and no idle step before the check.
        preference(R.string.Auth_Settings_PinSwitchKey).performClick();
        assertFalse(preferences.isPinEnabled());
    }

    @Test
    public void changePinChecksTheOldPin() {
        IUserPreferenceProvider preferences = list().mPreferenceProvider;
        // Stores a known PIN without the UI, so the change screen has an old PIN to check against.
        preferences.setPin("1234");
        preference(R.string.Auth_Settings_PinButtonKey).performClick();
        TestApp.idle();

        assertTrue(top() instanceof ChangePinFragment);
        View screen = top().getView();
        // A wrong old PIN (4321 against the stored 1234) with matching new entries must be
        // refused, with the error on the old-PIN field.
        type(screen, R.id.oldPinEditText, "4321");
        type(screen, R.id.newPinEditText, "5678");
        type(screen, R.id.confirmPinEditText, "5678");
        screen.findViewById(R.id.pinSaveButton).performClick();
        assertEquals(activity.getString(R.string.Auth_Pin_Change_Error_OldPassword), error(screen, R.id.oldPinInput));

        // Only the old PIN is typed again; the new and confirm fields still hold 5678 from the
        // first try.
        type(screen, R.id.oldPinEditText, "1234");
        screen.findViewById(R.id.pinSaveButton).performClick();
        assertEquals(activity.getString(R.string.Auth_Pin_Change_Success),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // By the time the success dialog shows, the new PIN is already stored.
        assertEquals("5678", preferences.getPin());
    }
}
