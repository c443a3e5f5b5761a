/*
 * Backs a list of radio-button rows, one per Coverage, each showing its title and short
 * description. The row whose coverage equals the selection passed to the constructor is checked.
 * Tapping a row or toggling its radio button reports that row's coverage to the listener. The
 * adapter has no way to change mSelectedCoverage, so moving the check to another row needs a new
 * adapter built with the new selection.
 */
package com.melrono.ui.insurance.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrono.R;
import com.melrono.model.insurance.storage.Coverage;

import java.util.List;

public class InsuranceCoverageAdapter extends BaseAdapter {

    public interface OnInsuranceCoverageSelectedListener {
        void onInsuranceCoverageSelected(Coverage coverage);
    }

    private List<Coverage> mCoverages;
    private Coverage mSelectedCoverage;
    private OnInsuranceCoverageSelectedListener mListener;

    public InsuranceCoverageAdapter(
            List<Coverage> coverages,
            Coverage selectedCoverage,
            OnInsuranceCoverageSelectedListener listener) {
        mCoverages = coverages;
        mSelectedCoverage = selectedCoverage;
        mListener = listener;
    }

    /**
     * Item ids are list positions, so an id stays tied to the same coverage only while the list is
     * not reordered or changed.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return mCoverages.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mCoverages.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and only new rows are inflated. Every view below is rebound on
        // each call, so a reused row does not keep the previous coverage's text, check state or
        // listeners.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.view_insurance_coverage_radiobutton, parent, false);
        }

        TextView title = convertView.findViewById(R.id.title);
        TextView description = convertView.findViewById(R.id.description);
        RadioButton radioButton = convertView.findViewById(R.id.radio_button);

        Coverage coverage = mCoverages.get(position);

        title.setText(coverage.getTitle());
        description.setText(coverage.getShortDescription());

        // when we blindly set "checked" state to the radiobutton it can call onChecked event and
        // state another button checked. Workaround is to detach the listener before setting the state
        radioButton.setOnCheckedChangeListener(null);
        // then check whether current coverage is selected
        radioButton.setChecked(mSelectedCoverage != null && mSelectedCoverage.equals(coverage));

        // The listener fires on any checked change, including unchecking, and in both cases it
        // reports this row's coverage. The lambda captures the coverage bound on this call, and it
        // is replaced the next time the row is rebound.
        radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mListener.onInsuranceCoverageSelected(coverage);
        });

        // Tapping anywhere on the row reports the same coverage as toggling its radio button.
        convertView.setOnClickListener(clickedView -> {
            mListener.onInsuranceCoverageSelected(coverage);
        });

        return convertView;
    }

}
