/*
 * Adds endless paging to NetworkResourceFragment. Once the view exists, a scroll listener on the
 * RecyclerView from getDataView asks the paged resource for its next page. Each new snapshot
 * resets that listener. Screen state is derived from the parent's mCurrentResourceState and
 * mCurrentData fields. The layout manager of getDataView is read only once, when the listener is
 * built in onViewCreated.
 */
package com.melrono.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.base.PagedNetworkResource;
import com.melrono.utils.EndlessScrollListener;

public abstract class PagedNetworkResourceFragment<DataType> extends NetworkResourceFragment<PagedList<DataType>> {

    protected PagedNetworkResource<?, DataType> mPagingNetworkResource;

    protected EndlessScrollListener mScrollListener;

    /**
     * @inheritDoc
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on mNetworkResource being available after super.onViewCreated; a non-null
        // resource of another type throws ClassCastException here.
        mPagingNetworkResource = (PagedNetworkResource<?, DataType>) mNetworkResource;

        mScrollListener = new EndlessScrollListener(getDataView().getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loads the next page only when more can be loaded, no page load is already
                // running and the last load-more attempt did not fail. Scrolling therefore never
                // starts a duplicate load or retries a failed one by itself.
                if (mCurrentResourceState != null
                        && mCurrentResourceState.canLoadMore()
                        && !mCurrentResourceState.isLoadingNextPage()
                        && mCurrentResourceState.getLastLoadMoreError() == null) {
                    mPagingNetworkResource.loadNextPage();
                }
            }
        };

        getDataView().addOnScrollListener(mScrollListener);
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void onSnapshot(NetworkResourceSnapshot<PagedList<DataType>> resourceSnapshot) {
        super.onSnapshot(resourceSnapshot);
        mScrollListener.resetState();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected boolean isDataEmpty(PagedList<DataType> data) {
        return data == null || data.isEmpty();
    }

    /**
     * @inheritDoc
     */
    @Override
    protected void refreshScreenState() {
        if (mCurrentResourceState == null) {
            return;
        }

        // Data counts as loaded only once a non-zero successful update exists and data is present.
        // For example, lastSuccessfulUpdate 0 with an error gives NOT_LOADED_AND_ERROR, while
        // loaded data with a later error still shows LOADED.
        if (mCurrentResourceState.getLastSuccessfulUpdate() != 0 && mCurrentData != null) {
            if (mCurrentData.isEmpty()) {
                setScreenState(ScreenState.LOADED_AND_EMPTY);
            } else {
                setScreenState(ScreenState.LOADED);
            }
        } else if (mCurrentResourceState.getLastError() != null) {
            setScreenState(ScreenState.NOT_LOADED_AND_ERROR);
        } else {
            setScreenState(ScreenState.NOT_LOADED);
        }
    }

    /**
     * Get the data recycler view where endless scroll listener will be applied.
     *
     * @return instance of {@link RecyclerView}, should be used for adding the adapter.
     */
    @Override
    protected abstract RecyclerView getDataView();
}
