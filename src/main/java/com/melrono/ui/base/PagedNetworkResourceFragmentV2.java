/*
 * Adds endless scrolling to a network-resource fragment whose list is a RecyclerView. Once the
 * superclass has built the view, the shared resource is treated as paged, and a scroll listener on
 * the data view asks it for the next page only when the latest resource state allows it. Each new
 * snapshot resets that listener so that later scrolling can trigger another load.
 */
package com.melrono.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.base.PagedNetworkResourceV2;
import com.melrono.utils.EndlessScrollListener;

/**
 * Base class for paged {@link NetworkResourceFragment}.
 * Includes {@link EndlessScrollListener}.
 *
 * @param <DataType> A type of data to be used as data in a {@link NetworkResource}.
 */
public abstract class PagedNetworkResourceFragmentV2<DataType> extends NetworkResourceFragment<DataType> {

    protected PagedNetworkResourceV2<?, DataType> mPagingNetworkResource;

    protected EndlessScrollListener mScrollListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The superclass must already have set mNetworkResource, which is why super.onViewCreated
        // runs first. A resource of another class fails here with a ClassCastException.
        mPagingNetworkResource = (PagedNetworkResourceV2<?, DataType>) mNetworkResource;

        mScrollListener = new EndlessScrollListener(getDataView().getLayoutManager()) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Check if it can load more
                if(mCurrentResourceState == null || !mCurrentResourceState.canLoadMore() || mCurrentResourceState.isLoadingNextPage() || mCurrentResourceState.getLastLoadMoreError() != null) {
                    return;
                }

                // This line is reached only when a state exists, more pages remain, no page is
                // already loading and the last load-more attempt did not fail. As a result,
                // scrolling never retries a failed page.
                mPagingNetworkResource.loadNextPage();
            }
        };

        getDataView().addOnScrollListener(mScrollListener);

    }

    @Override
    protected abstract RecyclerView getDataView();

    @Override
    protected void onSnapshot(NetworkResourceSnapshot<DataType> snapshot) {
        super.onSnapshot(snapshot);
        // This needs onViewCreated to have run first, or mScrollListener is still null. The reset
        // happens after the superclass has applied the snapshot.
        mScrollListener.resetState();
    }
}
