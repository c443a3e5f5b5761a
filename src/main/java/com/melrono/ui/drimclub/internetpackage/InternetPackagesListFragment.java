/*
 * Lists internet packages by filling in the hooks of NetworkResourceFragment. It hands over the
 * package-list network resource and its swipe-refresh, list, empty and error views, and receives
 * loaded lists through onDataChanged, which passes them to the adapter. Injection in onCreate must
 * run before the resource is read, and the adapter made in onCreateView must exist before data
 * arrives. Tapping a package pushes its details fragment.
 */
package com.melrono.ui.drimclub.internetpackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.databinding.FragmentInternetPackagesListBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackagesListNetworkResource;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.views.NetworkResourceErrorView;

import java.util.List;

import javax.inject.Inject;

public class InternetPackagesListFragment extends NetworkResourceFragment<List<InternetPackage>> {

    @Inject
    IInternetPackageProvider mInternetPackageProvider;
    @Inject
    IDrimClubCatalogProvider mCatalogProvider;

    private InternetPackagesListNetworkResource mPackagesListNetworkResource;

    private FragmentInternetPackagesListBinding mBinding;

    private InternetPackagesAdapter mAdapter;


    public static InternetPackagesListFragment newInstance() {
        Bundle args = new Bundle();
        InternetPackagesListFragment fragment = new InternetPackagesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; the provider is null until this runs, so it must precede the
        // next line.
        Injector.userComponent().inject(this);

        // Fetched once per fragment instance and kept while the view is recreated.
        mPackagesListNetworkResource = mInternetPackageProvider.getInternetPackagesListNetworkResource();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInternetPackagesListBinding.inflate(inflater, container, false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Create and set adapter
        mAdapter = new InternetPackagesAdapter(false, false, (pkg) -> {
            // Opens the details screen for the tapped package on top of this one through the
            // routing activity.
            getRoutingActivity().pushFragment(InternetPackageDetailsFragment.newInstance(pkg));
        });

        // The adapter starts with an empty list; rows appear once onDataChanged delivers data.
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Nullable
    @Override
    public String getTitle() {
        return getString(R.string.InternetPackages_Title);
    }


    @Override
    protected NetworkResource<?, List<InternetPackage>> getNetworkResource() {
        return mPackagesListNetworkResource;
    }
    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }
    @Override
    protected View getDataView() {
        return mBinding.recyclerView;
    }
    @Override
    protected View getEmptyDataView() {
        return mBinding.emptyData;
    }
    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }
    @Override
    protected boolean isDataEmpty(@NonNull List<InternetPackage> data) {
        // A list with no packages counts as no data, which is the case served by the emptyData
        // view above.
        return data.size() == 0;
    }
    @Override
    protected void onDataChanged(@NonNull List<InternetPackage> data) {
        // Relies on mAdapter having been created in onCreateView; the list is handed to the
        // adapter as is.
        mAdapter.setPackages(data);
    }

}
