/*
 * Shows the club catalog as a tab strip with one page per service category, using the catalog
 * network resource from the catalog provider. The base class receives the data, data and error
 * views through the protected overrides, and catalog updates reach it through onDataChanged.
 * onDataChanged pulls the category list out of the catalog and rebuilds the pager only when that
 * list differs from the one it last built with. Each page is a DrimClubServicesFragment holding
 * just a category id, which reads the same catalog resource to find its services. On every start
 * it also refreshes both membership resources, and the settings menu item opens the membership
 * screen.
 */
package com.melrono.ui.drimclub.catalog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.databinding.FragmentDrimClubCatalogBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalog;
import com.melrono.model.drimclub.catalog.storage.ServiceCategory;
import com.melrono.model.drimclub.catalog.storage.ServiceCategoryWithServices;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.ui.base.NetworkResourceFragment;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.views.NetworkResourceErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that shows Drimclub goods and services.
 */
public class DrimClubCatalogFragment extends NetworkResourceFragment<ServiceCatalog> {

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Self instantiation methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Self instantiation methods

    /**
     * Creates fragment.
     * @return an instance of DrimClubCatalogFragment
     */
    public static DrimClubCatalogFragment newInstance() {
        // An empty bundle is still attached, so getArguments() returns a non-null Bundle for this
        // fragment.
        Bundle args = new Bundle();

        DrimClubCatalogFragment fragment = new DrimClubCatalogFragment();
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

    /** Provider of club membership data. */
    @Inject IDrimClubMembershipProvider mClubMembershipProvider;

    /** Data binding class. */
    private FragmentDrimClubCatalogBinding mBinding;

    /** Service categories. */
    private List<ServiceCategory> mCategories;

    // endregion Data members

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Life cycle
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Life cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onStart and getNetworkResource, which both read the injected provider
        // fields.
        Injector.userComponent().inject(this);
        // Without this flag onCreateOptionsMenu is never called and the settings item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for every view; getDataView, getErrorView and onDataChanged use
        // it, so they only work after this point.
        mBinding = FragmentDrimClubCatalogBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start; updateIfNeeded lets each membership resource decide whether a
        // request is actually made.
        mClubMembershipProvider.getMembershipStatusNetworkResource().updateIfNeeded();
        mClubMembershipProvider.getMembershipLevelsNetworkResource().updateIfNeeded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cached list means the first onDataChanged for a new view never matches, so
        // the new view pager always gets an adapter.
        mCategories = null;
    }

    // endregion Life cycle

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Overridden methods
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Overridden methods

    /** @inheritDoc */
    @Override public String getTitle() { return getString(R.string.DrimClub_Title); }

    /** @inheritDoc */
    @Override protected NetworkResource<?, ServiceCatalog> getNetworkResource() {
        // This is the same resource each DrimClubServicesFragment returns, so a single catalog
        // load feeds both the tabs and every page.
        return mCatalogProvider.getCatalogNetworkResource();
    }

    /** @inheritDoc */
    @Override protected SwipeRefreshLayout getSwipeRefreshLayout() {
        // This screen has no swipe-to-refresh layout, so null is returned.
        return null;
    }

    /** @inheritDoc */
    @Override protected View getDataView() {
        return mBinding.dataView;
    }

    /** @inheritDoc */
    @Override protected View getEmptyDataView() {
        // No empty-state view here; isDataEmpty always returns false, so a loaded catalog is shown
        // in the data view.
        return null;
    }

    /** @inheritDoc */
    @Override protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    /** @inheritDoc */
    @Override protected boolean isDataEmpty(ServiceCatalog data) {
        // Always false, even for a catalog with zero categories, which gives a pager with no
        // pages; empty states are shown by each page fragment.
        return false;
    }

    /** @inheritDoc */
    @Override protected void onDataChanged(ServiceCatalog data) {

        // Get current categories
        List<ServiceCategory> categories = new ArrayList<>();
        // Categories are collected in catalog order, and the tab order follows this list.
        for (ServiceCategoryWithServices svc : data.getCategories()) {
            categories.add(svc.getCategory());
        }

        // Detect if categories have changed
        if (mCategories != null && mCategories.equals(categories)) {
            return;
        }

        // Recreate view pager with actual categories
        mCategories = categories;
        // The child fragment manager makes the page fragments children of this fragment.
        CategoriesFragmentPagerAdapter adapter = new CategoriesFragmentPagerAdapter(getChildFragmentManager(), mCategories);
        mBinding.viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the new adapter's page titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /** @inheritDoc */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu resource adds the settings item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.drimclub_catalog_menu, menu);
    }

    /** @inheritDoc */
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.settings) {
            // The membership screen comes from a new router and is pushed onto the routing
            // activity's stack.
            getRoutingActivity().pushFragment(new DrimClubRouter().getMembershipFragment());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // endregion Overridden methods

    /////////////////////////////////////////////////////////////////////////////////////////////////
    // Inner Classes
    /////////////////////////////////////////////////////////////////////////////////////////////////
    // region Inner Classes

    /**
     * {@link FragmentPagerAdapter} for categories service fragments.
     */
    private class CategoriesFragmentPagerAdapter extends FragmentPagerAdapter {

        /** Categories to work with. */
        private List<ServiceCategory> mCategories;

        /**
         * Creates adapter.
         * @param fragmentManager fragment manager
         * @param categories categories to show
         */
        public CategoriesFragmentPagerAdapter(FragmentManager fragmentManager, List<ServiceCategory> categories) {
            super(fragmentManager);
            // This is the same list object as the outer field; onDataChanged replaces that field
            // instead of changing the list, so the adapter keeps the categories it was built with.
            mCategories = categories;
        }

        /** @inheritDoc */
        @Override public Fragment getItem(int position) {
            ServiceCategory category = mCategories.get(position);
            // A new page is created for each request, and only the category id is passed to it.
            return DrimClubServicesFragment.newInstance(category);
        }

        /** @inheritDoc */
        @Override public int getCount() {
            return mCategories.size();
        }

        /** @inheritDoc */
        @Override public CharSequence getPageTitle(int position) {
            ServiceCategory category = mCategories.get(position);
            // The category title is used as the tab label.
            return category.getTitle();
        }
    }

    // endregion Inner Classes
}
