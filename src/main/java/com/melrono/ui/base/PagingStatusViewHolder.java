/*
 * Binds the footer row of a paged list. It shows a spinner while the next page loads and a generic
 * failure message after a failed load-more, and a click anywhere on the row asks the listener to
 * load more.
 */
package com.melrono.ui.base;

import android.view.View;

import com.melrono.design.blue.R;
import com.melrono.design.blue.databinding.ItemPagingStatusBinding;
import com.melrono.model.base.NetworkResourceState;

public class PagingStatusViewHolder extends BasePagingStatusViewHolder {

    private ItemPagingStatusBinding mBinding;
    private PagedNetworkResourceAdapter.OnLoadMoreActionListener mLoadMoreActionListener;

    public PagingStatusViewHolder(View itemView, PagedNetworkResourceAdapter.OnLoadMoreActionListener loadMoreActionListener) {
        super(itemView);

        mBinding = ItemPagingStatusBinding.bind(itemView);
        mLoadMoreActionListener = loadMoreActionListener;

        // The click forwards to the listener whatever the current state is, so the listener must
        // not be null.
        mBinding.getRoot().setOnClickListener(v -> mLoadMoreActionListener.loadMore());
    }

    @Override
    public void setStatus(NetworkResourceState networkResourceState) {

        // A page that is loading takes precedence over a stored error, so the message stays hidden
        // while a retry runs.
        if(networkResourceState.isLoadingNextPage()) {
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.message.setVisibility(View.INVISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the row's size the same between states.
            mBinding.progressBar.setVisibility(View.INVISIBLE);
            if(networkResourceState.getLastLoadMoreError() == null) {
                mBinding.message.setVisibility(View.INVISIBLE);
            } else {
                mBinding.message.setVisibility(View.VISIBLE);
                mBinding.message.setText(R.string.Generic_PagingFailed);
            }

        }
    }
}
