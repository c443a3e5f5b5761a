/*
 * A spinner that compares the requested position with the current one on each setSelection call.
 * When they match, it calls the item-selected listener itself after the super call.
 */
package com.melrono.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A Spinner that tells its OnItemSelectedListener also when the selected item is selected again.
 */
public class RepeatedSelectionSpinner extends AppCompatSpinner {

    public RepeatedSelectionSpinner(Context context) {
        super(context);
    }

    public RepeatedSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepeatedSelectionSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // This must be read before super.setSelection, because afterwards the selection already
        // equals position and the check would always be true.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            // For a new position the Spinner notifies the listener on its own, so calling here as
            // well would report it twice.
            notifyReselected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            notifyReselected(position);
        }
    }

    /**
     * The Spinner itself stays silent when the selection does not change.
     */
    private void notifyReselected(int position) {
        OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            // The listener gets the same arguments as for a real selection: this spinner, the
            // shown view, the position and the adapter's id for it.
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
