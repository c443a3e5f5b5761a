/*
 * Description screen whose network data is the whole service catalog, used only to drive the
 * inherited loading states. Pull-to-refresh is turned off and catalog changes are ignored.
 */
package com.melrono.ui.drimclub;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ServiceCatalog;

import javax.inject.Inject;

public abstract class TrivialServiceDescriptionFragment extends ServiceDescriptionFragment<ServiceCatalog> {
    /**
     * Declared again under the same name, so it hides the inherited field; the injector fills both
     * separately.
     */
    @Inject
    IDrimClubCatalogProvider mCatalogProvider;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwipeRefreshLayout pullToRefresh = getSwipeRefreshLayout();
        if (pullToRefresh != null) {
            pullToRefresh.setEnabled(false);
        }
    }

    @Override
    protected void onDataChanged(ServiceCatalog data) {

    }

    @Override
    protected NetworkResource<?, ServiceCatalog> getNetworkResource() {
        return mCatalogProvider.getCatalogNetworkResource();
    }

}
