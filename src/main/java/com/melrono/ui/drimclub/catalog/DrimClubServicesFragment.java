/*
 * Shows the services of one catalog category as a vertical list. The only argument is the category
 * id, and on every catalog update getServices scans the whole catalog for that id, so the page
 * always reflects the latest data. The protected overrides give the base class this page's
 * swipe-refresh, list, empty and error views. Tapping a service asks the router for its screen and
 * either pushes that screen or shows a not-implemented message.
 */
package com.melrono.ui.drimclub.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.databinding.FragmentDrimClubServicesBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalog;
import com.melrono.model.drimclub.catalog.storage.ServiceCategory;
import com.melrono.model.drimclub.catalog.storage.ServiceCategoryWithServices;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.views.NetworkResourceErrorView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Drimclub services fragment.
 */
public class DrimClubServicesFragment extends NetworkResourceFragment<ServiceCatalog> {

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Constants
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constants

    /** Category ID parameter name. */
    private static final String ARGUMENT_CATEGORY_ID = "category_id";

    // endregion Constants

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Self instantiation methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Self instantiation methods

    /**
     * Creates fragment.
     * @param category category which to show services for
     * @return an instance of DrimClubServicesFragment
     */
    public static DrimClubServicesFragment newInstance(ServiceCategory category) {
        Bundle args = new Bundle();
        // Only the id is stored, not the category object, so the category is looked up again in
        // each catalog update.
        args.putString(ARGUMENT_CATEGORY_ID, category.getId());

        DrimClubServicesFragment fragment = new DrimClubServicesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    // endregion Self instantiation methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Data members
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Data members

    /** Provider of service catalog data. */
    @Inject IDrimClubCatalogProvider mCatalogProvider;

    /** Data binding class. */
    private FragmentDrimClubServicesBinding mBinding;

    /** Adapter for services list. */
    private ClubServicesAdapter mAdapter;

    // endregion Data members

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Life cycle
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDrimClubServicesBinding.inflate(inflater, container, false);
        // The list scrolls vertically and is not reversed.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is made with every view; the click listener captures this fragment to
        // reach the router and the child fragment manager.
        mAdapter = new ClubServicesAdapter(service -> {

            // Show corresponding fragment
            BaseFragment fragment = new DrimClubRouter().getServiceFragment(service);
            // The router returns null for services that have no screen, and a message dialog is
            // shown for them.
            if (fragment != null) {
                getRoutingActivity().pushFragment(fragment);
            } else {
                AlertDialogFragment.showSimpleMessage(getChildFragmentManager(), getString(R.string.DrimClub_ServiceNotImplemented));
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    // endregion Life cycle

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Overridden methods

    /** @inheritDoc */
    @Override protected NetworkResource<?, ServiceCatalog> getNetworkResource() {
        // This is the same catalog resource as DrimClubCatalogFragment, so all pages share one
        // load.
        return mCatalogProvider.getCatalogNetworkResource();
    }

    /** @inheritDoc */
    @Override protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    /** @inheritDoc */
    @Override protected View getDataView() {
        return mBinding.recyclerView;
    }

    /** @inheritDoc */
    @Override protected View getEmptyDataView() {
        return mBinding.emptyData;
    }

    /** @inheritDoc */
    @Override protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    /**
     * Gets services for actual category.
     * @param data service catalog
     * @return services list
     */
    private List<ClubService> getServices(ServiceCatalog data) {
        // Requires the fragment to have been created through newInstance, which sets the argument
        // bundle.
        String id = getArguments().getString(ARGUMENT_CATEGORY_ID);

        // This is a linear scan that returns the first category whose id equals the stored id.
        for (ServiceCategoryWithServices svc : data.getCategories()) {
            if (svc.getCategory().getId().equals(id)) {
                return svc.getServices();
            }
        }

        // If the category is no longer in the catalog, the list is empty, isDataEmpty reports true
        // and the empty view is used.
        return Collections.emptyList();
    }

    /** @inheritDoc */
    @Override protected boolean isDataEmpty(ServiceCatalog data) {
        // For example, a category that is present but has zero services returns true here.
        return getServices(data).size() == 0;
    }

    /** @inheritDoc */
    @Override protected void onDataChanged(ServiceCatalog data) {
        // The catalog's own list is given to the adapter, which keeps that reference and redraws
        // all rows.
        mAdapter.setServices(getServices(data));
    }

    @Override
    public boolean isTracked() {
        return false;
    }

    // endregion Overridden methods
}
