/*
 * Shows the user's purchased internet packages in a vertical list on the dashboard and routes taps
 * to package screens. Dependencies are injected in onCreate, and the view and adapter are built in
 * onCreateView. onStart subscribes to the packages resource so that each new snapshot refreshes
 * the adapter. Navigation goes through the routing activity, which pushes either the full package
 * list or the details of one package.
 */
package com.melrono.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentInternetPackagesBinding;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.ui.drimclub.internetpackage.InternetPackageDetailsFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesAdapter;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;

import java.util.List;

import javax.inject.Inject;

public class InternetPackagesDashboardSubfragment extends DashboardSubfragment {

    @Inject
    IInternetPackageProvider mInternetPackageProvider;

    @Inject
    IDrimClubCatalogProvider mDrimClubCatalogProvider;

    private SubfragmentInternetPackagesBinding mBinding;
    private InternetPackagesAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView and onStart read mInternetPackageProvider.
        // Moving it later would leave that field null on first use.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SubfragmentInternetPackagesBinding.inflate(inflater, container, false);

        mBinding.allPacketsButton.setOnClickListener(view -> openAllPackages());

        mBinding.internetPackagesContainer.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter is created once per view and reused by the onStart subscription, which
        // replaces the adapter's contents instead of rebuilding it.
        mAdapter = new InternetPackagesAdapter(true, true, this::openPackage);
        mBinding.internetPackagesContainer.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Asks the resource to refresh only if it needs to, then subscribes. Results arrive
        // through the observable, not from this call.
        mInternetPackageProvider.getInternetPackagesListNetworkResource().updateIfNeeded();
        // Registered in mDisposeOnStop alongside this onStart. Emissions are observed on the UI
        // scheduler because the handler touches the adapter.
        mDisposeOnStop.add(mInternetPackageProvider.getInternetPackagesListNetworkResource()
                .getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(resourceSnapshot -> {
                    // Snapshots with no data are skipped, so the list keeps what it last showed. A
                    // non-null list with nothing purchased empties the adapter. For example, five
                    // packages of which two are purchased give a two-item list.
                    if (resourceSnapshot.getData() != null) {
                        final List<InternetPackage> internetPackages = Stream.of(resourceSnapshot.getData())
                                .filter(InternetPackage::isPurchased)
                                .collect(Collectors.toList());
                        mAdapter.setPackages(internetPackages);
                    }
                }));
    }

    private void openAllPackages() {
        getRoutingActivity().pushFragment(InternetPackagesListFragment.newInstance());
    }

    private void openPackage(@NonNull InternetPackage internetPackage) {
        getRoutingActivity().pushFragment(InternetPackageDetailsFragment.newInstance(internetPackage));
    }

}
