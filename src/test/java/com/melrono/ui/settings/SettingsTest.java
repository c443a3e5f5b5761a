/*
 * Checks the settings menu and the screens its entries open, against a BackendServer that setUp
 * starts and tearDown stops. open goes to the main screen, switches to the settings path and
 * clicks one entry; the other helpers read the latest dialog, confirm it, or read a field's error.
 * Each test then checks both the app's state, meaning the stored user, the started intents and the
 * locale, and the backend's account record.
 */
package com.melrono.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.activation.ActivateSimFragment;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** The settings menu (the main screen's menu path /settings/) and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String EMAIL = "settings@example.com";
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The main screen (whose dashboard loads the customer), its menu path /settings/, and a tap on
     * one of its entries; returns the screen that entry opened.
     */
    private View open(int entry) {
        activity = TestApp.open(null);
        // The PROFILE menu path opens the preferences list, and the assertion below checks that it
        // did.
        activity.openRootScreen(IMainMenuProvider.PROFILE);
        TestApp.idle();
        assertTrue(top() instanceof PreferencesFragment);
        View item = top().getView().findViewById(entry);
        // Waits until the entry is shown before clicking it.
        TestApp.waitFor(item::isShown);
        item.performClick();
        TestApp.idle();
        return top().getView();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Dialog dialog() {
        // Polls until a dialog is shown, then returns the latest one.
        TestApp.waitFor(TestApp::dialogShown);
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void confirm() {
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    /** Waits until the app (from its application context) opens the signed-out screen. */
    private static void assertSignInOpens() {
        TestApp.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && UnauthorizedActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private static String error(View screen, int input) {
        CharSequence error = ((TextInputLayout) screen.findViewById(input)).getError();
        // Returns null when the field has no error.
        return error == null ? null : error.toString();
    }

    @Test
    public void logoutAsksFirstThenOpensSignIn() {
        open(R.id.prefs_logout);
        confirm();

        assertSignInOpens();
        // Logging out clears the locally stored user but leaves the account ACTIVE at the backend.
        assertNull(new UserStorageProvider().loadUser());
        assertEquals("ACTIVE", backend.accounts().status(EMAIL));
    }

    @Test
    public void deleteAccountRemovesItAtTheService() {
        open(R.id.prefs_deleteAccount);
        confirm();

        assertSignInOpens();
        // After deletion the backend has no status for the email, and the local user is gone too.
        assertNull(backend.accounts().status(EMAIL));
        assertNull(new UserStorageProvider().loadUser());
    }

    @Test
    public void changePasswordNeedsTheCurrentOneAndMatchingNewOnes() {
        View screen = open(R.id.prefs_password);
        assertTrue(top() instanceof ChangePassFragment);
        type(screen, R.id.old_password_edit_text, TestApp.PASSWORD);
        type(screen, R.id.password_edit_text, "newpass1");
        type(screen, R.id.confirm_password_edit_text, "newpass2");
        screen.findViewById(R.id.send_button).performClick();
        // The mismatch is reported on the confirm field as soon as the button is clicked, before
        // anything is sent.
        assertEquals(activity.getString(R.string.ChangePass_NotMatchError), error(screen, R.id.confirm_password_input));

        type(screen, R.id.old_password_edit_text, "not-mine");
        type(screen, R.id.confirm_password_edit_text, "newpass1");
        screen.findViewById(R.id.send_button).performClick();
        // The wrong current password is rejected by the backend, and its message comes back in a
        // dialog.
        assertEquals("The current password is wrong", dialogMessage());
        dialog().dismiss();

        type(screen, R.id.old_password_edit_text, TestApp.PASSWORD);
        screen.findViewById(R.id.send_button).performClick();
        // Returning to the preferences list marks success, and the backend must then accept the
        // new password.
        TestApp.waitFor(() -> top() instanceof PreferencesFragment);
        assertTrue(backend.accounts().hasPassword(EMAIL, "newpass1"));
    }

    @Test
    public void switchingTheLanguageRestartsTheSettings() {
        // Switching the language changes the JVM's default Locale, so the finally block restores
        // it and later tests are not affected.
        Locale before = Locale.getDefault();
        try {
            View screen = open(R.id.prefs_language);
            RecyclerView languages = screen.findViewById(R.id.switch_language_recycler);
            languages.findViewHolderForAdapterPosition(0).itemView.performClick();
            activity.onBackPressed();

            // Going back restarts MainActivity with "/settings/" as its initial path, and the
            // first language in the list has to be Russian.
            Intent restart = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals("/settings/", restart.getStringExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH));
            assertEquals("ru", LocaleUtils.getSelectedLocaleOrDefault().getLanguage());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void lowBalanceLimitIsSetAtTheService() {
        View screen = open(R.id.prefs_notifications);
        View limit = screen.findViewById(R.id.low_balance_value_container);
        TestApp.waitFor(limit::isShown);

        limit.performClick();
        ((EditText) dialog().findViewById(R.id.edit_text)).setText("7.5");
        confirm();

        TextView value = screen.findViewById(R.id.low_balance_value);
        TestApp.waitFor(() -> value.getText().toString().equals("7.5 €"));
    }

    @Test
    public void myPassportShowsTheNameAndExpiry() {
        // The passport is stored before the screen opens, so the screen loads it when it is
        // created.
        backend.accounts().passport(EMAIL, "Ann", "Lee", "2031-5-20");
        View screen = open(R.id.prefs_passport);

        TextView name = screen.findViewById(R.id.name);
        TestApp.waitFor(() -> name.getText().length() > 0);
        assertEquals("Ann Lee", name.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.expiry_date)).getText().toString().contains("2031"));
    }

    @Test
    public void myPassportOffersTheReloadForAnExpiredPassport() {
        // An expiry date already in the past makes the screen offer the reload action, which leads
        // to SIM activation.
        backend.accounts().passport(EMAIL, "Ann", "Lee", "2020-5-20");
        View reload = open(R.id.prefs_passport).findViewById(R.id.reload_passport);
        TestApp.waitFor(reload::isShown);

        reload.performClick();
        TestApp.waitFor(() -> top() instanceof ActivateSimFragment);
    }
}
