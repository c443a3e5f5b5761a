/*
 * Shows the current SIM card's ICCID, IMSI and MSISDN, with an optional button that leads into SIM
 * recovery. NetworkResourceFragment drives loading, refresh and switching between views through
 * the getters overridden here. It gets the resource from the user provider and calls onDataChanged
 * to fill the text fields.
 */
package com.melrono.ui.simcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.databinding.FragmentSimCardInfoBinding;
import com.melrono.di.Injector;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.abtesting.storage.AbTestType;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.SimCard;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;

import javax.inject.Inject;

public class SimCardInfoFragment extends NetworkResourceFragment<SimCard> {

    @Inject
    IUserProvider  mUserProvider;
    @Inject
    IAbTestingProvider mAbTestingProvider;

    private FragmentSimCardInfoBinding mBinding;

    public static SimCardInfoFragment newInstance() {
        return new SimCardInfoFragment();
    }

    /**
     * Injection must run here, before onCreateView, because that method reads mAbTestingProvider.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base-class view getters all read mBinding, so they only work after this assignment.
        mBinding = FragmentSimCardInfoBinding.inflate(inflater, container, false);

        // The restore button is visible only while the RESTORE_SIM test is active; otherwise it
        // takes up no layout space.
        if (mAbTestingProvider.isAbTestActive(AbTestType.RESTORE_SIM)) {
            mBinding.restoreSimButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.restoreSimButton.setVisibility(View.GONE);
        }

        // The listener is set either way, but it only fires while the button is visible.
        mBinding.restoreSimButton.setOnClickListener(view -> {
            getRoutingActivity().pushFragment(SimRecoveryDescriptionStaticFragment.newInstance());
        });
        
        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_MySimCardButton);
    }

    @Override
    protected NetworkResource<?, SimCard> getNetworkResource() {
        return mUserProvider.getSimCardNetworkResource();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    @Override
    protected View getDataView() {
        return mBinding.dataView;
    }

    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    /**
     * Null or empty values show as "-", so an absent MSISDN displays "-" rather than a blank line.
     */
    private String getDisplayString(String str) {
        return TextUtils.isEmpty(str) ? "-" : str;
    }

    @Override
    protected void onDataChanged(SimCard simCard) {

        mBinding.iccid.setText(getDisplayString(simCard.getIccid()));
        mBinding.imsi.setText(getDisplayString(simCard.getPrimaryImsi()));
        mBinding.msisdn.setText(getDisplayString(simCard.getMsisdn()));
    }

    /**
     * Returns false for every SimCard, so missing fields are handled by getDisplayString rather
     * than by the empty-data view.
     */
    @Override
    protected boolean isDataEmpty(SimCard data) {
        return false;
    }
}
