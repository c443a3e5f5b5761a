package com.melrono.ui.drimclub;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment;

import org.robolectric.shadows.ShadowDialog;

/** Finding and tapping what the club screens show, as a user would. */
final class ClubViews {
    private ClubViews() {
    }

    /** The screen on top of MainActivity's container. */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until the top screen is of this class. */
    static <T extends Fragment> T waitForScreen(MainActivity activity, Class<T> screen) {
        TestApp.waitFor(() -> screen.isInstance(top(activity)) && top(activity).getView() != null);
        return screen.cast(top(activity));
    }

    /** A shown view under root whose text holds this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a view under root shows the text, and taps it (or the row holding it). */
    static void tapText(View root, String text) {
        TestApp.waitFor(() -> withText(root, text) != null);
        View view = withText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.idle();
    }

    static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        TestApp.idle();
    }

    /**
     * Opens the club as its menu item does (through its promo, skipped, while not yet seen), then a
     * service of the catalog under its category's tab; in a new MainActivity when activity is null.
     */
    static MainActivity openService(MainActivity activity, String category, String service) {
        MainActivity main = activity != null ? activity : TestApp.open(null);
        main.openRootScreen(IMainMenuProvider.DRIM_CLUB);
        TestApp.waitFor(() -> top(main) instanceof DrimClubPromoFragment || top(main) instanceof DrimClubCatalogFragment);
        if (top(main) instanceof DrimClubPromoFragment) {
            tap(waitForScreen(main, DrimClubPromoFragment.class).getView().findViewById(R.id.skip));
        }
        View catalog = waitForScreen(main, DrimClubCatalogFragment.class).getView();
        tapText(catalog.findViewById(R.id.tab_layout), category);
        tapText(catalog, service);
        return main;
    }

    /** Answers the dialog shown last with its positive button. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }
}
