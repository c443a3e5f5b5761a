/*
 * Feeds a spinner with delivery time intervals, showing each as its start and end times joined by
 * " - ". setVariants swaps in the list and notifies the spinner, and positions double as item ids.
 * The closed spinner and the drop-down use different row layouts but show the same text.
 */
package com.melrono.ui.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrono.model.order.storage.DeliverySchedule;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderSimChooseTimeAdapter extends BaseAdapter {

    private List<DeliverySchedule.TimeInterval> mVariants = new ArrayList<>();

    public void setVariants(List<DeliverySchedule.TimeInterval> variants) {
        // The list reference is kept as given. It must not be null, since getCount calls size on
        // it.
        mVariants = variants;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mVariants.size();
    }

    @Override
    public DeliverySchedule.TimeInterval getItem(int position) {
        return mVariants.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String intervalToString(DeliverySchedule.TimeInterval interval) {
        // Both ends go through DateFormatUtils.formatHourMinuteNoTimezone and are joined using the
        // app's selected locale, giving text of the form "from - to".
        return String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%s - %s",
                DateFormatUtils.formatHourMinuteNoTimezone(interval.getFrom()),
                DateFormatUtils.formatHourMinuteNoTimezone(interval.getTo()));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused, and only its text is replaced.
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.item_choose_day_dropdown_spinner, parent, false);
        }

        ((TextView) view.findViewById(R.id.item_choose_spinner)).setText(intervalToString(getItem(position)));

        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.item_choose_day_spinner, parent, false);
        }

        ((TextView) view.findViewById(R.id.item_choose_spinner)).setText(intervalToString(getItem(position)));

        return view;
    }
}
