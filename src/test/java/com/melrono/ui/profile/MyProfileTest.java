/*
 * Checks the profile screen reached from the settings menu. The test types a local phone number
 * and expects an error on the field, then types an international one and expects a success dialog
 * and the digits without spaces stored at the backend.
 */
package com.melrono.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** My profile, from the settings menu (MainActivity at /settings/, then its profile entry). */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    private static final String EMAIL = "profile@example.com";
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void phoneIsSavedOnlyAsAnInternationalNumber() {
        MainActivity activity = TestApp.open("/settings/");
        activity.findViewById(R.id.prefs_profile).performClick();
        // Runs the pending fragment transaction so that the container holds the profile screen
        // before it is read.
        TestApp.idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(screen instanceof MyProfileFragment);
        View view = screen.getView();
        EditText email = view.findViewById(R.id.email_edit_text);
        // Waits for the loaded email, so the profile data is in place before the phone field is
        // edited.
        TestApp.waitFor(() -> EMAIL.equals(email.getText().toString()));

        EditText phone = view.findViewById(R.id.phone_edit_text);
        phone.setText("5551234");
        view.findViewById(R.id.save_button).performClick();
        // The error is asserted straight after the click with no waiting, so the number is
        // rejected on the device without a backend round trip.
        assertEquals(activity.getString(R.string.Voip_NonInternationalNumber_Message_Short),
                ((TextInputLayout) view.findViewById(R.id.phone_input)).getError().toString());

        phone.setText("+372 5555 1234");
        view.findViewById(R.id.save_button).performClick();
        TestApp.waitFor(TestApp::dialogShown);
        assertEquals(activity.getString(R.string.MyProfile_UpdateProfile_Success),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The spaces are dropped: "+372 5555 1234" is stored as "+37255551234".
        assertEquals("+37255551234", backend.accounts().phone(EMAIL));
    }
}
