package com.melrono.ui.base;

import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.base.NetworkResourceState;

/**
 * Base adapter class for an adapter that is paged and supports placing additional status view holders
 * to the list at position {@link #getPagingStatusViewHolderPosition()} based on the status of the resource
 * the adapter is binded to.
 */
public abstract class PagedNetworkResourceAdapter<DataType> extends PagedListAdapter<DataType, RecyclerView.ViewHolder> {

    /**
     * Gives a status row a way to request the next page, for example as a retry action.
     */
    public interface OnLoadMoreActionListener {

        /**
         * Called when an item requests to load more data.
         */
        void loadMore();
    }

    protected NetworkResourceState mResourceState;

    protected OnLoadMoreActionListener mLoadMoreActionListener;

    public PagedNetworkResourceAdapter(NetworkResourceState resourceState, OnLoadMoreActionListener listener, DiffUtil.ItemCallback<DataType> diffCallback) {
        super(diffCallback);
        mResourceState = resourceState;
        mLoadMoreActionListener = listener;
    }

    public NetworkResourceState getResourceState() {
        return mResourceState;
    }

    /**
     * Called when the observed data instance changes and the adapter needs to be redrawn.
     *
     * @param resourceState new resource state instance.
     */
    public void setResourceState(NetworkResourceState resourceState) {
        mResourceState = resourceState;
        // A full refresh is used because the status row can appear or disappear, which changes the
        // item count.
        notifyDataSetChanged();
    }

    /**
     * Get whether a paging status view holder should be displayed.
     *
     * @return true if a paging status view holder should be displayed, false otherwise.
     */
    public boolean shouldDisplayPagingStatusViewHolder() {
        // No status row appears for an empty list. mResourceState must be non-null once any data
        // item exists.
        return super.getItemCount() > 0 && mResourceState.canLoadMore();
    }

    /**
     * Get position of the paging status view holder.
     *
     * @return position of the status view holder.
     */
    public int getPagingStatusViewHolderPosition() {
        // the status holder sits right after the last data item
        return super.getItemCount();
    }

    @Override
    public int getItemCount() {
        // Example: 20 data items with more to load gives 21, and the status row sits at position
        // 20. 0 items gives 0.
        return super.getItemCount() + ((shouldDisplayPagingStatusViewHolder()) ? 1 : 0);
    }

    /**
     * Create a paging status view holder that will be displayed at the end of the adapter.
     *
     * @param parent parent ViewGroup.
     * @return new instance of {@link RecyclerView.ViewHolder}.
     */
    public abstract BasePagingStatusViewHolder createPagingStatusViewHolder(ViewGroup parent);

    /**
     * Bind a paging status view holder to the paging status view view holder.
     *
     * @param viewHolder {@link BasePagingStatusViewHolder} instance.
     */
    public void bindPagingStatusViewHolder(BasePagingStatusViewHolder viewHolder) {
        // Called for the status row only. Data rows are bound by subclasses.
        viewHolder.setStatus(mResourceState);
    }
}
