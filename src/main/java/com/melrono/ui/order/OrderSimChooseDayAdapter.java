/*
 * Feeds a spinner with at most three delivery-day choices built from a DeliverySchedule: today,
 * tomorrow and one shared slot for any other date. The choices live in a SparseArray keyed by
 * TODAY_ID, TOMORROW_ID and ANOTHER_DATE_ID. Positions therefore follow the key order, not the
 * schedule order, and item ids are those keys. getScheduleEntry and getScheduleEntryPosition
 * translate between positions and schedule entries. setSelectedEntry stores the chosen entry,
 * remembers its formatted date and rebuilds the choices.
 */
package com.melrono.ui.order;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrono.model.order.storage.DeliverySchedule;

import org.joda.time.LocalDate;

public class OrderSimChooseDayAdapter extends BaseAdapter {

    public static final int TODAY_ID = 1;
    public static final int TOMORROW_ID = 2;
    public static final int ANOTHER_DATE_ID = 3;

    /**
     * Local date text of the last selected entry; once set, it replaces the generic label of the
     * other-date slot.
     */
    private String mAnotherDate;
    private DeliverySchedule.Entry mSelectedEntry;
    private LocalDate mCurrentDate;

    private DeliverySchedule.Entry mTodayEntry;
    private DeliverySchedule.Entry mTomorrowEntry;

    /**
     * SparseArray keeps its keys sorted, which fixes the list order as 1, 2, 3 for whichever keys
     * are present.
     */
    private SparseArray<String> mVariants = new SparseArray<>();

    private DeliverySchedule mDeliverySchedule;
    private Context mContext;

    public OrderSimChooseDayAdapter(Context context, LocalDate currentDate, DeliverySchedule deliverySchedule) {
        mContext = context;
        mCurrentDate = currentDate;
        mDeliverySchedule = deliverySchedule;
        recreateVariants();
    }

    private void recreateVariants() {
        mVariants.clear();

        LocalDate today = mCurrentDate;
        LocalDate tomorrow = today.plusDays(1);
        boolean dateAdded = false;

        // Example: today is the 10th and the entries are the 12th, 10th and 13th. The 10th gives
        // TODAY_ID, the 12th creates the single ANOTHER_DATE_ID slot and the 13th is skipped, so
        // the list is [today, other date] at positions 0 and 1.
        for (DeliverySchedule.Entry entry : mDeliverySchedule.getEntries()) {
            if (entry.getDate().equals(today)) {
                mTodayEntry = entry;
                mVariants.put(TODAY_ID, mContext.getString(R.string.OrderSim_DeliveryToday));
            } else if (entry.getDate().equals(tomorrow)) {
                mTomorrowEntry = entry;
                mVariants.put(TOMORROW_ID, mContext.getString(R.string.OrderSim_DeliveryTomorrow));
            } else {
                // Only the first date after tomorrow creates the slot; later dates add nothing.
                if (dateAdded) {
                    continue;
                }

                dateAdded = true;
                if (TextUtils.isEmpty(mAnotherDate)) {
                    mVariants.put(ANOTHER_DATE_ID, mContext.getString(R.string.OrderSim_SimOtherDateTextField));
                } else {
                    mVariants.put(ANOTHER_DATE_ID, mAnotherDate);
                }
            }
        }
    }

    public DeliverySchedule.Entry getSelectedEntry() {
        return mSelectedEntry;
    }

    public void setSelectedEntry(DeliverySchedule.Entry selectedEntry) {
        mSelectedEntry = selectedEntry;
        LocalDate date = selectedEntry.getDate();
        // The device's date format turns the date into text, and the rebuilt list then shows that
        // text in the other-date slot.
        mAnotherDate = DateFormat.getDateFormat(mContext).format(date.toDate());
        recreateVariants();
        notifyDataSetChanged();
    }

    public DeliverySchedule.Entry getScheduleEntry(int position) {
        // The position gives a key and the key picks the entry. For the other-date slot that entry
        // is the selected one, which stays null until setSelectedEntry is called.
        int id = (int) getItemId(position);

        switch (id) {
            case ANOTHER_DATE_ID:
                return mSelectedEntry;
            case TODAY_ID:
                return mTodayEntry;
            case TOMORROW_ID:
                return mTomorrowEntry;
        }

        return null;
    }

    public int getScheduleEntryPosition(DeliverySchedule.Entry scheduleEntry) {
        // A null entry falls back to position 0, the first choice in the list.
        if (scheduleEntry == null) {
            return 0;
        }

        if (scheduleEntry.equals(mTodayEntry)) {
            return mVariants.indexOfKey(TODAY_ID);
        } else if (scheduleEntry.equals(mTomorrowEntry)) {
            return mVariants.indexOfKey(TOMORROW_ID);
        } else {
            // Any entry that matches neither today nor tomorrow maps to the other-date slot.
            // SparseArray.indexOfKey returns a negative number when that key is absent.
            return mVariants.indexOfKey(ANOTHER_DATE_ID);
        }
    }

    @Override
    public int getCount() {
        return mVariants.size();
    }

    @Override
    public String getItem(int position) {
        return mVariants.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return mVariants.keyAt(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : this.inflateItemView(parent);
        TextView spinnerItem = v.findViewById(R.id.item_choose_spinner);

        String item;
        int itemId = (int) getItemId(position);
        // In the open drop-down the other-date row always shows the generic label, while getView
        // shows the chosen date on the closed spinner.
        if (itemId == ANOTHER_DATE_ID) {
            item = v.getContext().getString(R.string.OrderSim_SimOtherDateTextField);
        } else {
            item = mVariants.get(itemId);
        }
        spinnerItem.setText(item);
        return v;
    }

    private View inflateItemView(ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.item_choose_day_dropdown_spinner, parent, false);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = layoutInflater.inflate(R.layout.item_choose_day_spinner, parent, false);
        }

        TextView spinnerItem = v.findViewById(R.id.item_choose_spinner);

        String item;
        int itemId = (int) getItemId(position);
        if (itemId == ANOTHER_DATE_ID) {
            if (mAnotherDate != null && !mAnotherDate.isEmpty()) {
                item = mAnotherDate;
            } else {
                // No date chosen yet, show the "other date" label
                item = v.getContext().getString(R.string.OrderSim_SimOtherDateTextField);
            }
        } else {
            item = mVariants.get(itemId);
        }

        spinnerItem.setText(item);
        return v;
    }
}
