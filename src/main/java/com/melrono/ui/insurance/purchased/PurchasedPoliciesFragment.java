/*
 * Hosts two tabs of purchased policies, active and archive, each a PurchasedPoliciesListFragment,
 * plus a button that starts a new insurance order. If the provider already holds a catalog, the
 * button opens the order screen right away. Otherwise it shows a progress indicator and loads the
 * catalog on the network scheduler. When the load finishes it restores the button on the UI
 * scheduler and then either opens the order screen or reports the error. onStart asks the contacts
 * resource to refresh if needed.
 */
package com.melrono.ui.insurance.purchased;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentPurchasedPoliciesBinding;
import com.melrono.di.Injector;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.insurance.order.InsuranceOrderFragment;

import javax.inject.Inject;

public class PurchasedPoliciesFragment extends BaseFragment {

    private FragmentPurchasedPoliciesBinding mBinding;

    @Inject
    IInsuranceProvider mInsuranceProvider;

    public static PurchasedPoliciesFragment newInstance() {

        Bundle args = new Bundle();

        PurchasedPoliciesFragment fragment = new PurchasedPoliciesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView and onStart, both of which use
        // mInsuranceProvider.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPurchasedPoliciesBinding.inflate(inflater, container, false);

        // The child fragment manager makes the tab fragments belong to this fragment.
        // setupWithViewPager takes the tab labels from getPageTitle.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.startOrder.setOnClickListener(view -> {
            // A null latest catalog is treated as no catalog loaded yet, so one is fetched before
            // navigating.
            if (mInsuranceProvider.getLatestCatalog() == null) {
                // The button stays hidden and the progress indicator visible for the whole load.
                // Both callbacks restore them, so a failed load leaves the button usable for a
                // retry.
                mBinding.startOrder.setVisibility(View.INVISIBLE);
                mBinding.startOrderProgress.setVisibility(View.VISIBLE);
                mDisposeOnStop.addAll(mInsuranceProvider.loadCatalog()
                        .subscribeOn(MainSchedulers.getNetworkScheduler())
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe(catalog -> {
                            mBinding.startOrder.setVisibility(View.VISIBLE);
                            mBinding.startOrderProgress.setVisibility(View.INVISIBLE);
                            getRoutingActivity().pushFragment(InsuranceOrderFragment.newInstance(), true, "tag:insurance");
                        }, e -> {
                            mBinding.startOrder.setVisibility(View.VISIBLE);
                            mBinding.startOrderProgress.setVisibility(View.INVISIBLE);
                            // On error the order screen is not opened; the failure goes to the
                            // shared server error handler instead.
                            ServerErrorHandler.handleError(e, getContext(), true, null);
                        }));
            } else {
                getRoutingActivity().pushFragment(InsuranceOrderFragment.newInstance(), true, "tag:insurance");
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Insurance_List_Title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the refresh check repeats each time the screen comes back to the
        // foreground.
        mInsuranceProvider.getContactsNetworkResource().updateIfNeeded();
    }

    /**
     * Exactly two pages: 0 is active and 1 is archive. getItem and getPageTitle return null for
     * any other position, and getCount's value of 2 keeps such positions from being requested.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0 : return PurchasedPoliciesListFragment.newInstance(PurchasedPoliciesListFragment.Type.ACTIVE);
                case 1: return PurchasedPoliciesListFragment.newInstance(PurchasedPoliciesListFragment.Type.ARCHIVE);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0: return getString(R.string.Insurance_List_Active);
                case 1: return getString(R.string.Insurance_List_Archive);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
