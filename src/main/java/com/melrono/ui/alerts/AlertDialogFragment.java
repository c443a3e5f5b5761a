/*
 * Wraps an AlertDialog in a DialogFragment whose whole setup lives in its arguments Bundle, so the
 * dialog can be rebuilt from those arguments after recreation. The nested Builder fills that
 * Bundle, and create() hands it to a new fragment. onAttach picks one host object and keeps each
 * callback or resolver interface it implements, and onCreateDialog reads the arguments and asks
 * those resolvers to assemble the dialog. Clicks, keys, cancel and dismiss return through this
 * fragment, which forwards them to the host with the integer dialog tag so one host can tell
 * several dialogs apart. onDetach drops every host reference.
 */
package com.melrono.ui.alerts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melrono.base.R;

public class AlertDialogFragment extends DialogFragment implements DialogInterface.OnClickListener,
        DialogInterface.OnKeyListener,
        DialogInterface.OnMultiChoiceClickListener {

    private static final boolean DEBUG = false;

    /**
     * Values for ARGUMENT_LIST_MODE. onCreateDialog reads that key with NORMAL_LIST_MODE as the
     * default, and any other value leaves the dialog with no list.
     */
    public static final int NORMAL_LIST_MODE = 0;
    public static final int SINGLE_CHOICE_LIST_MODE = 1;
    public static final int MULTI_CHOICE_LIST_MODE = 2;

    /**
     * Argument keys. Where both a CharSequence key and a resource-id key exist for one element,
     * onCreateDialog uses the CharSequence and ignores the id.
     */
    protected static final String ARGUMENT_DIALOG_ID = "dialogTag";
    protected static final String ARGUMENT_THEME = "theme";
    protected static final String ARGUMENT_VIEW_RESOURCE_ID = "viewResourceId";
    protected static final String ARGUMENT_TITLE_CHAR_SEQUENCE = "titleCharSequence";
    protected static final String ARGUMENT_TITLE_RESOURCE_ID = "titleResourceId";
    protected static final String ARGUMENT_MESSAGE_CHAR_SEQUENCE = "messageCharSequence";
    protected static final String ARGUMENT_MESSAGE_RESOURCE_ID = "messageResourceId";
    protected static final String ARGUMENT_ICON_RESOURCE_ID = "iconResourceId";
    protected static final String ARGUMENT_ICON_ATTRIBUTE_ID = "iconAttributeId";
    protected static final String ARGUMENT_POSITIVE_BUTTON_CHAR_SEQUENCE = "positiveButtonCharSequence";
    protected static final String ARGUMENT_POSITIVE_BUTTON_RESOURCE_ID = "positiveButtonResourceId";
    protected static final String ARGUMENT_NEUTRAL_BUTTON_CHAR_SEQUENCE = "neutralButtonCharSequence";
    protected static final String ARGUMENT_NEUTRAL_BUTTON_RESOURCE_ID = "neutralButtonResourceId";
    protected static final String ARGUMENT_NEGATIVE_BUTTON_CHAR_SEQUENCE = "negativeButtonCharSequence";
    protected static final String ARGUMENT_NEGATIVE_BUTTON_RESOURCE_ID = "negativeButtonResourceId";
    protected static final String ARGUMENT_ITEMS_RESOURCE_ID = "itemsResourceId";
    protected static final String ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY = "charSequenceArray";
    protected static final String ARGUMENT_LIST_MODE = "listMode";
    protected static final String ARGUMENT_SINGLE_CHOICE_LIST_CHECKED_ITEM = "singleChoiceCheckedItem";
    protected static final String ARGUMENT_MULTI_CHOICE_LIST_CHECKED_ITEMS = "multiChoiceCheckedItems";

    /**
     * Host callbacks captured in onAttach and cleared in onDetach. Each stays null when the host
     * does not implement that interface, and every use checks for null first.
     */
    private CustomTitleViewResolver mCustomTitleViewResolver;
    private CustomViewResolver mCustomViewResolver;
    private IconDrawableResolver mIconDrawableResolver;
    private OnDialogButtonPressedListener mOnDialogButtonPressedListener;
    private OnCancelListener mOnCancelListener;
    private OnDismissListener mOnDismissListener;
    private OnKeyListener mOnKeyListener;
    private OnListItemClickListener mOnListItemClickListener;
    private OnMultiChoiceClickListener mOnMultiChoiceClickListener;
    private ListAdapterResolver mListAdapterResolver;
    private CursorResolver mCursorResolver;

    /**
     * Chooses one callback host by priority: the target fragment, then the parent fragment, then
     * the attaching Context. Only that single object is inspected, so a parent fragment's
     * interfaces are ignored whenever a target fragment is set, and the Context's whenever either
     * fragment exists. This runs before onCreateDialog, so the resolvers are ready when the dialog
     * is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Object callbackTarget = context;

        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            callbackTarget = parentFragment;
        }

        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            callbackTarget = targetFragment;
        }

        if (callbackTarget instanceof CustomTitleViewResolver) {
            mCustomTitleViewResolver = (CustomTitleViewResolver) callbackTarget;
        }
        if (callbackTarget instanceof CustomViewResolver) {
            mCustomViewResolver = (CustomViewResolver) callbackTarget;
        }
        if (callbackTarget instanceof IconDrawableResolver) {
            mIconDrawableResolver = (IconDrawableResolver) callbackTarget;
        }
        if (callbackTarget instanceof OnDialogButtonPressedListener) {
            mOnDialogButtonPressedListener = (OnDialogButtonPressedListener) callbackTarget;
        }
        if (callbackTarget instanceof OnCancelListener) {
            mOnCancelListener = (OnCancelListener) callbackTarget;
        }
        if (callbackTarget instanceof OnDismissListener) {
            mOnDismissListener = (OnDismissListener) callbackTarget;
        }
        if (callbackTarget instanceof OnKeyListener) {
            mOnKeyListener = (OnKeyListener) callbackTarget;
        }
        if (callbackTarget instanceof OnListItemClickListener) {
            mOnListItemClickListener = (OnListItemClickListener) callbackTarget;
        }
        if (callbackTarget instanceof ListAdapterResolver) {
            mListAdapterResolver = (ListAdapterResolver) callbackTarget;
        }
        if (callbackTarget instanceof CursorResolver) {
            mCursorResolver = (CursorResolver) callbackTarget;
        }
        if (callbackTarget instanceof OnMultiChoiceClickListener) {
            mOnMultiChoiceClickListener = (OnMultiChoiceClickListener) callbackTarget;
        }
    }

    /**
     * Builds the AlertDialog from the arguments, applying the theme only when ARGUMENT_THEME is
     * present. With no arguments at all, an empty dialog is returned and no resolver is consulted.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder;
        if (args != null && args.containsKey(ARGUMENT_THEME)) {
            builder = new AlertDialog.Builder(getContext(), args.getInt(ARGUMENT_THEME));
        }
        else {
            builder = new AlertDialog.Builder(getContext());
        }

        if (args != null) {
            // The tag is passed to every resolver and listener. Builder always stores it, and a
            // missing key would read as 0.
            int dialogTag = args.getInt(ARGUMENT_DIALOG_ID);

            // A non-null custom view resolver takes over the body view. If it returns null, no
            // view is set and ARGUMENT_VIEW_RESOURCE_ID is not consulted.
            if (mCustomViewResolver != null) {
                View customView = mCustomViewResolver.getCustomView(dialogTag, this, getContext());
                if (customView != null) {
                    builder.setView(customView);
                }
            }
            else if (args.containsKey(ARGUMENT_VIEW_RESOURCE_ID)) {
                builder.setView(args.getInt(ARGUMENT_VIEW_RESOURCE_ID));
            }

            if (args.containsKey(ARGUMENT_TITLE_CHAR_SEQUENCE)) {
                builder.setTitle(args.getCharSequence(ARGUMENT_TITLE_CHAR_SEQUENCE));
            }
            else if (args.containsKey(ARGUMENT_TITLE_RESOURCE_ID)) {
                builder.setTitle(args.getInt(ARGUMENT_TITLE_RESOURCE_ID));
            }

            if (args.containsKey(ARGUMENT_MESSAGE_CHAR_SEQUENCE)) {
                builder.setMessage(args.getCharSequence(ARGUMENT_MESSAGE_CHAR_SEQUENCE));
            }
            else if (args.containsKey(ARGUMENT_MESSAGE_RESOURCE_ID)) {
                builder.setMessage(args.getInt(ARGUMENT_MESSAGE_RESOURCE_ID));
            }

            // The icon resource id takes precedence over the icon attribute when both are set.
            if (args.containsKey(ARGUMENT_ICON_RESOURCE_ID)) {
                builder.setIcon(args.getInt(ARGUMENT_ICON_RESOURCE_ID));
            }
            else if (args.containsKey(ARGUMENT_ICON_ATTRIBUTE_ID)) {
                builder.setIconAttribute(args.getInt(ARGUMENT_ICON_ATTRIBUTE_ID));
            }

            // Every button routes to this fragment's onClick, which forwards the negative which
            // values to the button listener.
            if (args.containsKey(ARGUMENT_POSITIVE_BUTTON_CHAR_SEQUENCE)) {
                builder.setPositiveButton(args.getCharSequence(ARGUMENT_POSITIVE_BUTTON_CHAR_SEQUENCE), this);
            }
            else if (args.containsKey(ARGUMENT_POSITIVE_BUTTON_RESOURCE_ID)) {
                builder.setPositiveButton(args.getInt(ARGUMENT_POSITIVE_BUTTON_RESOURCE_ID), this);
            }

            if (args.containsKey(ARGUMENT_NEUTRAL_BUTTON_CHAR_SEQUENCE)) {
                builder.setNeutralButton(args.getCharSequence(ARGUMENT_NEUTRAL_BUTTON_CHAR_SEQUENCE), this);
            }
            else if (args.containsKey(ARGUMENT_NEUTRAL_BUTTON_RESOURCE_ID)) {
                builder.setNeutralButton(args.getInt(ARGUMENT_NEUTRAL_BUTTON_RESOURCE_ID), this);
            }

            if (args.containsKey(ARGUMENT_NEGATIVE_BUTTON_CHAR_SEQUENCE)) {
                builder.setNegativeButton(args.getCharSequence(ARGUMENT_NEGATIVE_BUTTON_CHAR_SEQUENCE), this);
            }
            else if (args.containsKey(ARGUMENT_NEGATIVE_BUTTON_RESOURCE_ID)) {
                builder.setNegativeButton(args.getInt(ARGUMENT_NEGATIVE_BUTTON_RESOURCE_ID), this);
            }

            // In each mode the item source is chosen in a fixed order: resource array,
            // CharSequence array, host ListAdapter, host Cursor. The first source present wins,
            // and if none is present the dialog has no list.
            int listMode = args.getInt(ARGUMENT_LIST_MODE, NORMAL_LIST_MODE);
            switch (listMode) {
                case NORMAL_LIST_MODE:
                    if (args.containsKey(ARGUMENT_ITEMS_RESOURCE_ID)) {
                        builder.setItems(args.getInt(ARGUMENT_ITEMS_RESOURCE_ID), this);
                    }
                    else if (args.containsKey(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY)) {
                        builder.setItems(args.getCharSequenceArray(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY), this);
                    }
                    else if (mListAdapterResolver != null && mListAdapterResolver.getListAdapter(dialogTag) != null) {
                        builder.setAdapter(mListAdapterResolver.getListAdapter(dialogTag), this);
                    }
                    else if (mCursorResolver != null && mCursorResolver.getCursor(dialogTag) != null) {
                        builder.setCursor(mCursorResolver.getCursor(dialogTag), this,
                                mCursorResolver.getLabelColumn(dialogTag));
                    }
                    break;

                case SINGLE_CHOICE_LIST_MODE:
                    // An absent key reads as 0, so the first row starts checked unless the caller
                    // set another index.
                    int singleChoiceCheckedItem = args.getInt(ARGUMENT_SINGLE_CHOICE_LIST_CHECKED_ITEM);
                    if (args.containsKey(ARGUMENT_ITEMS_RESOURCE_ID)) {
                        builder.setSingleChoiceItems(args.getInt(ARGUMENT_ITEMS_RESOURCE_ID),
                                singleChoiceCheckedItem, this);
                    }
                    else if (args.containsKey(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY)) {
                        builder.setSingleChoiceItems(args.getCharSequenceArray(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY),
                                singleChoiceCheckedItem, this);
                    }
                    else if (mListAdapterResolver != null && mListAdapterResolver.getListAdapter(dialogTag) != null) {
                        builder.setSingleChoiceItems(mListAdapterResolver.getListAdapter(dialogTag),
                                singleChoiceCheckedItem, this);
                    }
                    else if (mCursorResolver != null && mCursorResolver.getCursor(dialogTag) != null) {
                        builder.setSingleChoiceItems(mCursorResolver.getCursor(dialogTag), singleChoiceCheckedItem,
                                mCursorResolver.getLabelColumn(dialogTag), this);
                    }
                    break;

                case MULTI_CHOICE_LIST_MODE:
                    // This is null when never set. Multi-choice mode offers no ListAdapter source,
                    // only the arrays and a Cursor.
                    boolean[] multiChoiceCheckedItems = args.getBooleanArray(ARGUMENT_MULTI_CHOICE_LIST_CHECKED_ITEMS);
                    if (args.containsKey(ARGUMENT_ITEMS_RESOURCE_ID)) {
                        builder.setMultiChoiceItems(args.getInt(ARGUMENT_ITEMS_RESOURCE_ID), multiChoiceCheckedItems,
                                this);
                    }
                    else if (args.containsKey(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY)) {
                        builder.setMultiChoiceItems(args.getCharSequenceArray(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY),
                                multiChoiceCheckedItems, this);
                    }
                    else if (mCursorResolver != null && mCursorResolver.getCursor(dialogTag) != null) {
                        // isCheckedColumn names the cursor column that gives each row's checked
                        // state, in place of the boolean array.
                        builder.setMultiChoiceItems(mCursorResolver.getCursor(dialogTag),
                                mCursorResolver.isCheckedColumn(dialogTag), mCursorResolver.getLabelColumn(dialogTag),
                                this);
                    }
                    break;
            }

            // The resolvers are applied after the argument-based title and icon, letting the host
            // supply a title View or icon Drawable, which cannot be stored in a Bundle.
            if (mCustomTitleViewResolver != null) {
                View customTitleView = mCustomTitleViewResolver.getCustomTitleView(dialogTag, getContext());
                if (customTitleView != null) {
                    builder.setCustomTitle(customTitleView);
                }
            }

            if (mIconDrawableResolver != null) {
                Drawable iconDrawable = mIconDrawableResolver.getIconDrawable(dialogTag);
                if (iconDrawable != null) {
                    builder.setIcon(iconDrawable);
                }
            }

            // This fragment becomes the key listener only when the host implements OnKeyListener.
            // Otherwise key events get the dialog's default handling.
            if (mOnKeyListener != null) {
                builder.setOnKeyListener(this);
            }
        }

        return builder.create();
    }

    /**
     * Drops every host reference so the fragment holds nothing of its old host after detaching.
     * onAttach fills them again on the next attach.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        mCustomTitleViewResolver = null;
        mCustomViewResolver = null;
        mIconDrawableResolver = null;
        mOnDialogButtonPressedListener = null;
        mOnCancelListener = null;
        mOnDismissListener = null;
        mOnKeyListener = null;
        mOnListItemClickListener = null;
        mListAdapterResolver = null;
        mCursorResolver = null;
        mOnMultiChoiceClickListener = null;
    }

    /**
     * Shared click entry for the three buttons and for plain or single-choice list rows.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // The DialogInterface button constants are negative, while list positions start at 0. For
        // example, which == -1 (positive button) goes to the button listener, and which == 2
        // (third row) goes to the item listener.
        if (which < 0) {
            if (mOnDialogButtonPressedListener != null) {
                mOnDialogButtonPressedListener.onDialogButtonPressed(args.getInt(ARGUMENT_DIALOG_ID),
                        this, which);
            }
        }
        else {
            if (mOnListItemClickListener != null) {
                mOnListItemClickListener.onListItemClick(args.getInt(ARGUMENT_DIALOG_ID), this, which);
            }
        }
    }

    /**
     * A cancel is normally followed by onDismiss, so a host that implements both listeners
     * receives both calls for one cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        Bundle args = getArguments();
        if (mOnCancelListener != null && args != null) {
            mOnCancelListener.onCancelDialog(args.getInt(ARGUMENT_DIALOG_ID), this);
        }
    }

    /**
     * Reached after button presses and cancels as well as explicit dismissals, and forwarded with
     * the dialog tag when a listener exists.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        Bundle args = getArguments();
        if (mOnDismissListener != null && args != null) {
            mOnDismissListener.onDismissDialog(args.getInt(ARGUMENT_DIALOG_ID), this);
        }
    }

    /**
     * Returns the host's verdict: true consumes the key. false, also returned when there is no
     * listener or no arguments, lets the dialog handle the key.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Bundle args = getArguments();
        if (mOnKeyListener != null && args != null) {
            return mOnKeyListener.onKeyDialog(args.getInt(ARGUMENT_DIALOG_ID), this, keyCode, event);
        }

        return false;
    }

    /**
     * Multi-choice toggle callback, where which is the row position and isChecked is its new
     * state.
     */
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        Bundle args = getArguments();
        if (mOnMultiChoiceClickListener != null && args != null) {
            mOnMultiChoiceClickListener.onMultiChoiceItemClick(args.getInt(ARGUMENT_DIALOG_ID), this,
                    which, isChecked);
        }
    }

    /**
     * One-button message from a string resource. The dialog tag is -1, and the fragment is added
     * with a null FragmentManager tag, so it cannot be looked up by tag afterwards.
     */
    public static void showSimpleMessage(FragmentManager fm, int resId) {
        new AlertDialogFragment
                .Builder(-1)
                .setMessage(resId)
                .setPositiveButton(R.string.Generic_Ok)
                .create()
                .show(fm, null);
    }

    /**
     * Same as the resource-id overload, but the literal text is stored under the CharSequence
     * message key.
     */
    public static void showSimpleMessage(FragmentManager fm, String message) {
        new AlertDialogFragment
                .Builder(-1)
                .setMessage(message)
                .setPositiveButton(R.string.Generic_Ok)
                .create()
                .show(fm, null);
    }

    /**
     * Resolves the string first and delegates to the String overload.
     */
    public static void showSimpleMessage(Context context, int msgResId, DialogInterface.OnDismissListener dismissListener) {
        showSimpleMessage(context, context.getString(msgResId), dismissListener);
    }

    /**
     * Builds a plain AlertDialog rather than a fragment, so nothing rebuilds it after recreation.
     * The listener is not registered as the dialog's dismiss listener. Instead it is called from
     * the OK click and from cancel, each path calling it once.
     */
    public static void showSimpleMessage(Context context, String message, final DialogInterface.OnDismissListener dismissListener) {
        new AlertDialog
                .Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.Generic_Ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Host-built body view. Returning null leaves the dialog without a custom view.
     */
    public interface CustomViewResolver {

        View getCustomView(int dialogTag, AlertDialogFragment fragment, Context context);
    }

    /**
     * Returning null keeps whatever title the arguments set.
     */
    public interface CustomTitleViewResolver {

        View getCustomTitleView(int dialogTag, Context context);
    }

    /**
     * List source for normal and single-choice modes only, used after both item arrays.
     */
    public interface ListAdapterResolver {

        ListAdapter getListAdapter(int dialogTag);
    }

    /**
     * List source in all three modes. getLabelColumn names the text column, and isCheckedColumn is
     * read only in multi-choice mode.
     */
    public interface CursorResolver {

        Cursor getCursor(int dialogTag);

        String getLabelColumn(int dialogTag);

        String isCheckedColumn(int dialogTag);
    }

    /**
     * Consulted after the argument-based icon. Returning null keeps that icon.
     */
    public interface IconDrawableResolver {

        Drawable getIconDrawable(int dialogTag);
    }

    /**
     * Receives the negative which values of the buttons.
     */
    public interface OnDialogButtonPressedListener {

        void onDialogButtonPressed(int dialogTag, AlertDialogFragment fragment, int which);
    }

    public interface OnKeyListener {

        boolean onKeyDialog(int dialogTag, AlertDialogFragment fragment, int keyCode, KeyEvent event);
    }

    /**
     * Receives row positions from plain and single-choice lists.
     */
    public interface OnListItemClickListener {

        void onListItemClick(int dialogTag, AlertDialogFragment fragment, int which);
    }

    public interface OnMultiChoiceClickListener {

        void onMultiChoiceItemClick(int dialogTag, AlertDialogFragment fragment, int which, boolean isChecked);
    }

    public interface OnCancelListener {

        void onCancelDialog(int dialogTag, AlertDialogFragment fragment);
    }

    public interface OnDismissListener {

        void onDismissDialog(int dialogTag, AlertDialogFragment fragment);
    }

    /**
     * Accumulates arguments in a Bundle. Each setter overwrites its own key, so a second
     * setTitle(int) replaces the first. Setting both the CharSequence and resource form of one
     * element stores both keys, and the CharSequence wins at build time.
     */
    public static class Builder  {

        private Bundle mArguments;
        /**
         * Kept outside the Bundle and applied through DialogFragment.setCancelable in create().
         */
        private boolean mCancelable = true;

        /**
         * The tag is stored under ARGUMENT_DIALOG_ID and handed back in every callback and
         * resolver call.
         */
        public Builder(int dialogTag) {
            mArguments = new Bundle();
            mArguments.putInt(ARGUMENT_DIALOG_ID, dialogTag);
        }

        public Builder setTheme(int theme) {
            mArguments.putInt(ARGUMENT_THEME, theme);
            return this;
        }

        public Builder setView(int viewResourceId) {
            mArguments.putInt(ARGUMENT_VIEW_RESOURCE_ID, viewResourceId);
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

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setIcon(int iconResourceId) {
            mArguments.putInt(ARGUMENT_ICON_RESOURCE_ID, iconResourceId);
            return this;
        }

        public Builder setIconAttribute(int iconAttributeId) {
            mArguments.putInt(ARGUMENT_ICON_ATTRIBUTE_ID, iconAttributeId);
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveButtonCharSequence) {
            mArguments.putCharSequence(ARGUMENT_POSITIVE_BUTTON_CHAR_SEQUENCE, positiveButtonCharSequence);
            return this;
        }

        public Builder setPositiveButton(int positiveButtonResourceId) {
            mArguments.putInt(ARGUMENT_POSITIVE_BUTTON_RESOURCE_ID, positiveButtonResourceId);
            return this;
        }

        public Builder setNeutralButton(CharSequence neutralButtonCharSequence) {
            mArguments.putCharSequence(ARGUMENT_NEUTRAL_BUTTON_CHAR_SEQUENCE, neutralButtonCharSequence);
            return this;
        }

        public Builder setNeutralButton(int neutralButtonResourceId) {
            mArguments.putInt(ARGUMENT_NEUTRAL_BUTTON_RESOURCE_ID, neutralButtonResourceId);
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeButtonCharSequence) {
            mArguments.putCharSequence(ARGUMENT_NEGATIVE_BUTTON_CHAR_SEQUENCE, negativeButtonCharSequence);
            return this;
        }

        public Builder setNegativeButton(int negativeButtonResourceId) {
            mArguments.putInt(ARGUMENT_NEGATIVE_BUTTON_RESOURCE_ID, negativeButtonResourceId);
            return this;
        }

        public Builder setItems(int itemsResourceId) {
            mArguments.putInt(ARGUMENT_ITEMS_RESOURCE_ID, itemsResourceId);
            return this;
        }

        public Builder setItems(CharSequence[] itemsCharSequenceArray) {
            mArguments.putCharSequenceArray(ARGUMENT_ITEMS_CHAR_SEQUENCE_ARRAY, itemsCharSequenceArray);
            return this;
        }

        /**
         * Takes one of the *_LIST_MODE constants. It pairs with setSingleChoiceCheckedItem or
         * setMultiChoiceCheckedItems for the choice modes.
         */
        public Builder setListMode(int listMode) {
            mArguments.putInt(ARGUMENT_LIST_MODE, listMode);
            return this;
        }

        public Builder setSingleChoiceCheckedItem(int singleChoiceCheckedItem) {
            mArguments.putInt(ARGUMENT_SINGLE_CHOICE_LIST_CHECKED_ITEM, singleChoiceCheckedItem);
            return this;
        }

        public Builder setMultiChoiceCheckedItems(boolean[] checkedItems) {
            mArguments.putBooleanArray(ARGUMENT_MULTI_CHOICE_LIST_CHECKED_ITEMS, checkedItems);
            return this;
        }

        public AlertDialogFragment create() {
            AlertDialogFragment dialogFragment = new AlertDialogFragment();
            dialogFragment.setArguments(mArguments);
            dialogFragment.setCancelable(mCancelable);

            // The fragment keeps the Bundle just handed over, so the builder switches to a fresh
            // copy. Later setter calls and further create() calls therefore do not change
            // fragments already created.
            mArguments = new Bundle(mArguments);

            return dialogFragment;
        }
    }
}
