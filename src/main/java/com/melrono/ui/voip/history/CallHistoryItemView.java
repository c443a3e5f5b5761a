/*
 * Standalone FrameLayout that renders one call history entry from a view binding: call type icon
 * and colour, time since the call, the user's own number, and optional duration, rate and cost.
 * Every constructor inflates the layout into this view first, so the binding is ready before
 * setHistoryItem fills it. Optional fields collapse with GONE when absent or zero, so the layout
 * closes up around them.
 */
package com.melrono.ui.voip.history;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.databinding.ViewCallHistoryBinding;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CallHistoryItemView extends FrameLayout {
    private ViewCallHistoryBinding mBinding;
    private CallHistoryItem mHistoryItem;

    public CallHistoryItemView(@NonNull Context context) {
        super(context);
        inflateLayout(context, null);
    }

    public CallHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, attrs);
    }

    public CallHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CallHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context, attrs);
    }

    private void inflateLayout(Context context, AttributeSet attrs) {
        // Attaching to this makes the inflated layout a child of the FrameLayout itself.
        mBinding = ViewCallHistoryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CallHistoryItem getHistoryItem() {
        return mHistoryItem;
    }

    /**
     * The item must not be null, since each line below reads from it.
     */
    public void setHistoryItem(CallHistoryItem historyItem) {
        mHistoryItem = historyItem;

        mBinding.historyTypeIcon.setImageResource(CallHistoryUtils.getCallIcon(mHistoryItem));
        mBinding.historyTypeIcon.setColorFilter(ContextCompat.getColor(getContext(), CallHistoryUtils.getCallColor(mHistoryItem)));
        mBinding.historyDate.setText(DateFormatUtils.formatTimeSinceEvent(mHistoryItem.getDate()));
        mBinding.historyTitleSelf.setText(getContext().getString(R.string.Voip_History_Call_Self, mHistoryItem.getMyNumber().getDecoratedNumber()));

        // A null or zero duration hides the field rather than showing 00:00.
        if (mHistoryItem.getDuration() != null && mHistoryItem.getDuration() > 0) {
            mBinding.historyDuration.setVisibility(VISIBLE);
            mBinding.historyDuration.setText(formatDuration(mHistoryItem.getDuration()));
        } else {
            mBinding.historyDuration.setVisibility(GONE);
        }

        if (mHistoryItem.getRate() != null && !mHistoryItem.getRate().isZero()) {
            mBinding.historyCost.setVisibility(VISIBLE);
            // Rate and cost only appear when present and non-zero, each formatted through the
            // value's own toString(2, 4).
            mBinding.historyCost.setText(getContext().getString(R.string.ChargeHistory_CallRate, mHistoryItem.getRate().toString(2, 4)));
        } else {
            mBinding.historyCost.setVisibility(GONE);
        }

        if (mHistoryItem.getCost() != null && !mHistoryItem.getCost().isZero()) {
            mBinding.historyDetails.setVisibility(VISIBLE);
            mBinding.historyDetails.setText(mHistoryItem.getCost().toString(2, 4));
        } else {
            mBinding.historyDetails.setVisibility(GONE);
        }
    }

    /**
     * Splits a count of seconds into parts with TimeUnit: 3725 gives 1 hour, 62 - 60 = 2 minutes
     * and 3725 - 3720 = 5 seconds, so "01:02:05"; 125 has no hours and gives "02:05". Formatting
     * uses the selected locale or the default.
     */
    public String formatDuration(int duration) {
        Locale locale = LocaleUtils.getSelectedLocaleOrDefault();

        if (TimeUnit.SECONDS.toHours(duration) > 0) {
            return String.format(locale, "%02d:%02d:%02d", TimeUnit.SECONDS.toHours(duration),
                    TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(duration)),
                    TimeUnit.SECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration)));
        } else {
            // Under one hour the hours term is zero, so the minute value is the plain total of
            // minutes.
            return String.format(locale, "%02d:%02d",
                    TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(duration)),
                    TimeUnit.SECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration)));
        }
    }
}
