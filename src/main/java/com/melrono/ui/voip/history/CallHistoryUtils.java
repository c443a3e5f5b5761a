/*
 * Maps a call history item's type and direction to the icon and colour resources used by both the
 * list row and the standalone view. Callers must pass a non-null item, since both methods switch
 * on its type.
 */
package com.melrono.ui.voip.history;

import com.melrono.R;
import com.melrono.model.callhistory.storage.CallHistoryItem;

class CallHistoryUtils {
    static int getCallIcon(CallHistoryItem item) {
        int image;

        // Rejected calls use missed-call icons, while missed and failed calls reuse the plain
        // received or made arrows of accepted calls; forwarded calls ignore direction. A type not
        // listed throws.
        switch (item.getType()) {
            case ACCEPTED:
                if (item.isIncoming()) {
                    image = R.drawable.ic_call_received_black_24dp;
                } else {
                    image = R.drawable.ic_call_made_black_24dp;
                }

                break;

            case REJECTED:
                if (item.isIncoming()) {
                    image = R.drawable.ic_call_missed_black_24dp;
                } else {
                    image = R.drawable.ic_call_missed_outgoing_black_24dp;
                }

                break;

            case MISSED:
            case FAILED:
                if (item.isIncoming()) {
                    image = R.drawable.ic_call_received_black_24dp;
                } else {
                    image = R.drawable.ic_call_made_black_24dp;
                }

                break;

            case FORWARDED:
                image = R.drawable.ic_swap_calls_black_24dp;
                break;

            default:
                throw new RuntimeException("Unknown call type: " + item.getType());
        }

        return image;
    }

    static int getCallColor(CallHistoryItem item) {
        int color;

        // Only accepted and forwarded calls get the primary colour; every other type, including
        // rejected, missed and failed, is drawn red.
        switch (item.getType()) {
            case ACCEPTED:
            case FORWARDED:
                color = R.color.colorPrimary;
                break;

            default:
                color = R.color.call_history_item_red;
                break;
        }

        return color;
    }
}
