/*
 * Shows allowed areas and countries as one list of checkbox rows and keeps their checked state in
 * a boolean array with the same indices. The constructor puts areas first and countries after
 * them, finds the "worldwide" area if one is allowed, and checks rows that match the given
 * selections. toggleItem keeps that worldwide row in step with the other rows. The two getters
 * read the array back, and when worldwide is checked they report only that area. getView sends
 * both row clicks and checkbox changes through toggleItem.
 */
package com.melrono.ui.insurance.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melrono.R;
import com.melrono.model.insurance.storage.Area;
import com.melrono.model.insurance.storage.Country;
import com.melrono.model.insurance.storage.SelectableOption;

import java.util.ArrayList;
import java.util.List;

public class InsuranceZonesAdapter extends BaseAdapter {

    private List<SelectableOption> mAllowedZones;
    /**
     * Entry i is true when row i of mAllowedZones is checked; its length is fixed at construction
     * because the zone list never changes afterwards.
     */
    private boolean[] mSelectedItems;
    /**
     * Index of the "worldwide" area in mAllowedZones, or -1 when it is not among the allowed
     * areas; every use checks for -1 before indexing.
     */
    private int mWholeWorldIndex;

    public InsuranceZonesAdapter(List<Area> allowedAreas, List<Area> selectedAreas,
                                 List<Country> allowedCountries, List<Country> selectedCountries) {
        // Combine both countries and areas
        List<SelectableOption> allowedZones = new ArrayList<>();
        allowedZones.addAll(allowedAreas);
        allowedZones.addAll(allowedCountries);

        List<SelectableOption> selectedZones = new ArrayList<>();
        selectedZones.addAll(selectedAreas);
        selectedZones.addAll(selectedCountries);

        mAllowedZones = allowedZones;
        mSelectedItems = new boolean[mAllowedZones.size()];
        mWholeWorldIndex = -1;

        // Find the "whole world" index
        for (int i = 0; i < mAllowedZones.size(); i++) {
            SelectableOption current = mAllowedZones.get(i);

            if (current instanceof Area && ((Area) current).getValue().equals("worldwide")) {
                mWholeWorldIndex = i;
                break;
            }
        }

        // Pre-select options
        for (int i = 0; i < mSelectedItems.length; i++) {
            for (SelectableOption selectedZone : selectedZones) {
                // Matching relies on SelectableOption.equals, so a selected zone that is absent
                // from the allowed list marks nothing.
                if (selectedZone.equals(mAllowedZones.get(i))) {
                    mSelectedItems[i] = true;
                    break;
                }
            }
        }

        // Pre-check all elements if "whole world" is checked
        if (mWholeWorldIndex != -1 && mSelectedItems[mWholeWorldIndex]) {
            for (int i = 0; i < mSelectedItems.length; i++) {
                mSelectedItems[i] = true;
            }
        }
    }

    public void toggleItem(int index) {
        // Example with worldwide at index 0 and three rows all checked: toggling row 2 unchecks it
        // and also unchecks row 0, so the getters switch to listing rows one by one. Toggling row
        // 0 back on then checks all three rows.
        mSelectedItems[index] = !mSelectedItems[index];

        if (index == mWholeWorldIndex) {
            // Set all items to the "whole world" state
            for (int i = 0; i < mSelectedItems.length; i++) {
                mSelectedItems[i] = mSelectedItems[mWholeWorldIndex];
            }
        } else {
            if (!mSelectedItems[index] && mWholeWorldIndex != -1) {
                // Uncheck "whole world"
                mSelectedItems[mWholeWorldIndex] = false;
            }
        }

        notifyDataSetChanged();
    }

    public List<Area> getSelectedAreas() {
        List<Area> result = new ArrayList<>();

        // Whenever worldwide is checked, the constructor and toggleItem also check every other
        // row, so this single area stands for the whole selection.
        if (mWholeWorldIndex != -1 && mSelectedItems[mWholeWorldIndex]) {
            // Just single element
            result.add((Area) mAllowedZones.get(mWholeWorldIndex));
        } else {
            for (int i = 0; i < mSelectedItems.length; i++) {
                if (mSelectedItems[i] && (mAllowedZones.get(i) instanceof Area)) {
                    result.add((Area) mAllowedZones.get(i));
                }
            }
        }

        return result;
    }

    public List<Country> getSelectedCountries() {
        List<Country> result = new ArrayList<>();

        if (mWholeWorldIndex == -1 || !mSelectedItems[mWholeWorldIndex]) {
            // Countries are only listed when "whole world" is not selected
            for (int i = 0; i < mSelectedItems.length; i++) {
                if (mSelectedItems[i] && (mAllowedZones.get(i) instanceof Country)) {
                    result.add((Country) mAllowedZones.get(i));
                }
            }
        }

        return result;
    }

    @Override
    public int getCount() {
        return mAllowedZones.size();
    }

    @Override
    public Object getItem(int position) {
        return mAllowedZones.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, which stay stable only because the list is never modified after
        // construction.
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.view_insurance_zone_checkbox, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.title);
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);

        textView.setText(mAllowedZones.get(position).getTitle());
        // Clears the listener before setChecked so that restoring a recycled row's state does not
        // fire the previous row's toggleItem and flip its selection.
        checkBox.setOnCheckedChangeListener((compoundButton, state) -> {});
        checkBox.setChecked(mSelectedItems[position]);
        checkBox.setOnCheckedChangeListener((compoundButton, state) -> {
            toggleItem(position);
        });
        // Both click paths reach toggleItem, whose notifyDataSetChanged redraws every row,
        // including rows changed by the worldwide rule.
        convertView.setOnClickListener((v) -> toggleItem(position));

        return convertView;
    }

}
