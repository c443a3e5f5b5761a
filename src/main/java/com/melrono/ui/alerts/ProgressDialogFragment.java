/*
 * Shows a ProgressDialog from a DialogFragment configured entirely through an arguments Bundle, so
 * it is rebuilt the same way after recreation. The nested Builder fills the Bundle and create()
 * attaches it. The static show helpers add the fragment under a tag synchronously and refuse when
 * that tag is already in use.
 */
package com.melrono.ui.alerts;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class ProgressDialogFragment extends DialogFragment {

    protected static final String ARGUMENT_THEME = "theme";
    protected static final String ARGUMENT_TITLE_CHAR_SEQUENCE = "titleCharSequence";
    protected static final String ARGUMENT_TITLE_RESOURCE_ID = "titleResourceId";
    protected static final String ARGUMENT_MESSAGE_CHAR_SEQUENCE = "messageCharSequence";
    protected static final String ARGUMENT_MESSAGE_RESOURCE_ID = "messageResourceId";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        // Builder always supplies a Bundle, so this throw is reached only by instances created
        // some other way.
        if (args == null) {
            throw new RuntimeException("you can't use this TimePickerDialogFragment without arguments");
        }

        ProgressDialog progressDialog;
        if (args.containsKey(ARGUMENT_THEME)) {
            progressDialog = new ProgressDialog(getContext(), args.getInt(ARGUMENT_THEME));
        }
        else {
            progressDialog = new ProgressDialog(getContext());
        }

        // A CharSequence title or message wins over the resource id when both were set.
        if (args.containsKey(ARGUMENT_TITLE_CHAR_SEQUENCE)) {
            progressDialog.setTitle(args.getCharSequence(ARGUMENT_TITLE_CHAR_SEQUENCE));
        }
        else if (args.containsKey(ARGUMENT_TITLE_RESOURCE_ID)) {
            progressDialog.setTitle(args.getInt(ARGUMENT_TITLE_RESOURCE_ID));
        }

        if (args.containsKey(ARGUMENT_MESSAGE_CHAR_SEQUENCE)) {
            progressDialog.setMessage(args.getCharSequence(ARGUMENT_MESSAGE_CHAR_SEQUENCE));
        }
        else if (args.containsKey(ARGUMENT_MESSAGE_RESOURCE_ID)) {
            // The message id is resolved to text here, while the title id goes straight to
            // setTitle(int).
            progressDialog.setMessage(getString(args.getInt(ARGUMENT_MESSAGE_RESOURCE_ID)));
        }

        return progressDialog;
    }

    /**
     * Returns null and adds nothing when a fragment already holds the tag, so repeated calls show
     * one dialog. A 0 title or message id leaves that element out, and the dialog stays
     * cancelable.
     */
    public static ProgressDialogFragment show(
            FragmentManager fm, int titleResId, int messageResId, String tag) {

        if (fm.findFragmentByTag(tag) != null) {
            return null;
        }

        Builder b = new Builder();
        if (titleResId != 0) {
            b.setTitle(titleResId);
        }
        if (messageResId != 0) {
            b.setMessage(messageResId);
        }

        ProgressDialogFragment dlg = b.create();
        // commitNow adds the fragment before returning, so an immediate second call finds the tag
        // and backs off. Allowing state loss lets this run after the host's state was saved.
        fm.beginTransaction().add(dlg, tag).commitNowAllowingStateLoss();

        return dlg;
    }

    /**
     * Same as the four-argument show, but with cancelable forwarded to the Builder. Passing false
     * stops back presses and outside touches from closing the dialog.
     */
    public static ProgressDialogFragment show(
            FragmentManager fm, int titleResId, int messageResId, String tag, boolean cancelable) {

        if (fm.findFragmentByTag(tag) != null) {
            return null;
        }

        Builder b = new Builder();
        if (titleResId != 0) {
            b.setTitle(titleResId);
        }
        if (messageResId != 0) {
            b.setMessage(messageResId);
        }

        b.setCancelable(cancelable);

        ProgressDialogFragment dlg = b.create();
        fm.beginTransaction().add(dlg, tag).commitNowAllowingStateLoss();

        return dlg;
    }

    /**
     * Setters write into one Bundle that create() hands to the fragment. That Bundle is not
     * replaced afterwards, so the builder must not be reused once create() has been called.
     */
    public static class Builder {

        private Bundle mArguments;
        private boolean mCancelable = true;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setTheme(int theme) {
            mArguments.putInt(ARGUMENT_THEME, theme);
            return this;
        }

        public Builder setTitle(CharSequence titleCharSequence) {
            mArguments.putCharSequence(ARGUMENT_TITLE_CHAR_SEQUENCE, titleCharSequence);
            return this;
        }

        public Builder setTitle(int titleResourceId) {
            mArguments.putInt(ARGUMENT_TITLE_RESOURCE_ID, titleResourceId);
            return this;
        }

        public Builder setMessage(CharSequence messageCharSequence) {
            mArguments.putCharSequence(ARGUMENT_MESSAGE_CHAR_SEQUENCE, messageCharSequence);
            return this;
        }

        public Builder setMessage(int messageResourceId) {
            mArguments.putInt(ARGUMENT_MESSAGE_RESOURCE_ID, messageResourceId);
            return this;
        }

        /**
         * Kept outside the Bundle and applied through DialogFragment.setCancelable in create().
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public ProgressDialogFragment create() {
            ProgressDialogFragment dialogFragment = new ProgressDialogFragment();
            dialogFragment.setArguments(mArguments);
            dialogFragment.setCancelable(mCancelable);

            return dialogFragment;
        }
    }
}
