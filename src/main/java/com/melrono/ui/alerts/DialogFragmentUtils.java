/*
 * Dismisses a dialog fragment found by its FragmentManager tag.
 */
package com.melrono.ui.alerts;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class DialogFragmentUtils {

    private DialogFragmentUtils() {
    }

    /**
     * An unknown tag is a no-op. A tag on a non-dialog fragment throws IllegalArgumentException.
     */
    public static void dismiss(FragmentManager fm, String tag) {
        Fragment fragment = fm.findFragmentByTag(tag);

        if (fragment == null) {
            // Nothing to do
            return;
        }

        if (fragment instanceof DialogFragment) {
            DialogFragment dialogFragment = (DialogFragment) fragment;
            // Allowing state loss lets this run after the host's state was saved, though the
            // dismissal may then be missing from that saved state.
            dialogFragment.dismissAllowingStateLoss();
        } else {
            throw new IllegalArgumentException("Tag does not represent a DialogFragment");
        }
    }
}
