/*
 * Switches the app language three times and checks two things each time: the title of the settings
 * entry and the checked row in the language list. Each choice clicks a language row and presses
 * back. The activity field is then replaced with a new MainActivity built from the restart intent
 * that the old activity started. row() moves that new activity back to the language list. The
 * default Locale is saved when the test object is built and restored after the test, so the JVM
 * default is left as it was found.
 */
package com.melrono.ui.settings.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.ui.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** Settings → Language: the app restarts its settings in the chosen language, and the screen marks it. */
@RunWith(RobolectricTestRunner.class)
public class SwitchLanguageTest {
    /**
     * Taken when the object is built, before any language is chosen; JUnit builds a new instance
     * for each test method.
     */
    private final Locale before = Locale.getDefault();
    private BackendServer backend;
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "language@example.com", 100000);
    }

    @After
    public void tearDown() {
        Locale.setDefault(before);
        backend.stop();
    }

    /** The settings menu, then its Language entry; returns the row of the language. */
    private View row(String language) {
        // Every call starts from the profile root screen, so row() works both on the first
        // activity and on one rebuilt after a restart.
        activity.openRootScreen(IMainMenuProvider.PROFILE);
        TestApp.idle();
        activity.findViewById(R.id.prefs_language).performClick();
        TestApp.idle();
        RecyclerView rows = activity.findViewById(R.id.switch_language_recycler);
        Locale locale = new Locale(language);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(R.id.item_switch_language_label_description);
            // Each row names its language in that same language; for example, new
            // Locale("ru").getDisplayLanguage(new Locale("ru")) gives the Russian name. So the
            // match does not depend on the language the app is in.
            if (name.getText().toString().equals(locale.getDisplayLanguage(locale))) {
                return row;
            }
        }
        // Only rows the RecyclerView has laid out are searched, so a language that is scrolled out
        // of view also ends here.
        throw new AssertionError("no row for " + language);
    }

    /** Chooses the language and leaves with back; the settings come up again as the app restarts them. */
    private void choose(String language, String settingsLanguageLabel) {
        row(language).performClick();
        // Leaving the language screen with back is what makes the app restart; the intent it
        // started is read from the activity's shadow.
        activity.onBackPressed();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // From here on, every lookup goes to the rebuilt activity and not the old one.
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TestApp.idle();

        ViewGroup entry = activity.findViewById(R.id.prefs_language);
        // The first child of the language entry is taken as its title label.
        assertEquals(settingsLanguageLabel, ((TextView) entry.getChildAt(0)).getText().toString());
        assertTrue(((CheckBox) row(language).findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void theChosenLanguageShowsAndIsMarked() {
        // A null path opens the main screen. Each choose() leaves activity pointing at the latest
        // rebuilt activity, and the chain ends back in English.
        activity = TestApp.open(null);
        choose("ru", "Язык");
        choose("uk", "Мова");
        choose("en", "Language");
    }
}
