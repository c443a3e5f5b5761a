/*
 * Tests the about and feedback screens and the developers' app settings button under Robolectric.
 * Each test starts its own BackendServer and stops it afterwards. The screen tests sign in and
 * then open MainActivity at a path; the settings test builds UnauthorizedActivity directly. The
 * feedback test checks both the confirmation dialog and the comment that the backend recorded.
 */
package com.melrono.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.config.SharedConfigConstants;
import com.melrono.ui.MainActivity;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.feedback.FeedbackFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** About, feedback (MainActivity at /about/ and /feedback/) and the developers' app settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private static final String EMAIL = "about@example.com";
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
     * View of the fragment on top of R.id.container; a NullPointerException follows if no fragment
     * is there yet.
     */
    private static View screen(MainActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return top.getView();
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = TestApp.open("/about/");
        View about = screen(activity);

        // Exact version and build texts are expected.
        assertEquals("Version 1.30.00 of 30.06.2023", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Build 13000", ((TextView) about.findViewById(R.id.tv_build)).getText().toString());
        about.findViewById(R.id.btn_privacy_policy).performClick();
        // The privacy button starts an ACTION_VIEW intent; getNextStartedActivity takes that
        // intent off the queue.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(R.string.About_Policy_PrivacyPolicy_Link), link.getDataString());
    }

    @Test
    public void feedbackIsSentWithTheLogs() {
        TestApp.signIn(backend, EMAIL, 100000);
        MainActivity activity = TestApp.open("/feedback/");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FeedbackFragment);
        View feedback = screen(activity);
        View send = feedback.findViewById(R.id.send_button);
        // Sending stays disabled while the message is empty.
        assertFalse(send.isEnabled());

        EditText message = feedback.findViewById(R.id.message_edit_text);
        message.setText("Calls drop after a minute");
        send.performClick();

        // Sending runs asynchronously, so the dialog is awaited before its message is read.
        TestApp.waitFor(TestApp::dialogShown);
        assertEquals(activity.getString(R.string.Feedback_Sent),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The backend holds exactly one comment, the typed text, and the field is cleared after
        // sending.
        assertEquals(Collections.singletonList("Calls drop after a minute"), backend.accounts().logComments(EMAIL));
        assertEquals("", message.getText().toString());
    }

    @Test
    public void appSettingsOfTheDevelopmentBuildRefuseAProductionConfig() {
        // Set before the activity is built, so the settings button is shown on the sign-in screen.
        SharedConfigConstants.FLAVOR.setDefaultValue("development");
        UnauthorizedActivity signIn = Robolectric.buildActivity(UnauthorizedActivity.class).setup().get();
        TestApp.idle();
        View button = signIn.findViewById(R.id.select_params_button);
        assertTrue(button.isShown());

        button.performClick();
        // The refusal surfaces as a RuntimeException while TestApp.idle runs the queued click
        // work; it may be wrapped, so the loop walks to the innermost cause.
        Throwable refused = assertThrows(RuntimeException.class, TestApp::idle);
        while (refused.getCause() != null) {
            refused = refused.getCause();
        }
        assertEquals("Attempt to change app settings in production mode", refused.getMessage());
    }
}
