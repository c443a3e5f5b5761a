/*
 * Adapts a paged list of call history items to a RecyclerView, adding a paging status row at the
 * end when the base adapter asks for one. getItemViewType and getItemId both treat the last
 * position as that status row under the same condition, so the two must stay in step. Call rows
 * are built as CallHistoryItemViewHolder instances that receive both listeners, and binding hands
 * each one the item at its position, which may be a null placeholder.
 */
package com.melrono.ui.voip.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.callhistory.storage.CallHistoryItem;
import com.melrono.ui.base.BasePagingStatusViewHolder;
import com.melrono.ui.base.PagedNetworkResourceAdapter;
import com.melrono.ui.base.PagingStatusViewHolder;
import com.melrono.utils.ContactLoader;

public class CallHistoryAdapter extends PagedNetworkResourceAdapter<CallHistoryItem> {
    public interface OnCallHistoryItemSelectedListener {
        void onCallHistoryItemSelected(CallHistoryItem item, ContactLoader.ContactInformation contactInformation);
    }

    public interface OnCallHistoryItemLongTappedListener {
        void onCallHistoryItemLongTapped(CallHistoryItem item);
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value makes onCreateViewHolder throw.
     */
    private static final int VIEW_TYPE_CALL = 1;
    private static final int VIEW_TYPE_STATUS = 10;

    private OnCallHistoryItemSelectedListener mSelectedListener;
    private OnCallHistoryItemLongTappedListener mLongTapListener;

    public CallHistoryAdapter(NetworkResourceState resourceState, OnLoadMoreActionListener loadMoreActionListener,
                              @NonNull DiffUtil.ItemCallback<CallHistoryItem> diffUtil,
                              OnCallHistoryItemSelectedListener selectedListener, OnCallHistoryItemLongTappedListener longTappedListener) {
        super(resourceState, loadMoreActionListener, diffUtil);
        // Stable ids make getItemId below part of the contract, so every position must map to a
        // distinct, consistent id.
        setHasStableIds(true);

        mSelectedListener = selectedListener;
        mLongTapListener = longTappedListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1 && shouldDisplayPagingStatusViewHolder()) {
            return VIEW_TYPE_STATUS;
        } else {
            return VIEW_TYPE_CALL;
        }
    }

    @Override
    public long getItemId(int position) {
        if (position == getItemCount() - 1 && shouldDisplayPagingStatusViewHolder()) {
            // The status row gets id -1, which no placeholder id below can equal.
            return -1;
        } else {
            CallHistoryItem callHistoryItemVm = getItem(position);
            if (callHistoryItemVm == null) {
                // Placeholders get negative ids offset by 100 so they cannot collide with the
                // status row: position 0 gives -100, position 3 gives -103.
                return -(position + 100);
            } else {
                return callHistoryItemVm.getId();
            }
        }
    }

    @Override
    public BasePagingStatusViewHolder createPagingStatusViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paging_status, parent, false);
        return new PagingStatusViewHolder(v, mLoadMoreActionListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_CALL:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, parent, false);
                return new CallHistoryItemViewHolder(view, mSelectedListener, mLongTapListener);
            case VIEW_TYPE_STATUS:
                return createPagingStatusViewHolder(parent);
        }

        throw new RuntimeException("Unknown view type");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Status holders are bound by the base adapter from its current resource state; call
        // holders get the item at this position, possibly null.
        if (holder instanceof PagingStatusViewHolder) {
            bindPagingStatusViewHolder((BasePagingStatusViewHolder) holder);
        } else if (holder instanceof CallHistoryItemViewHolder) {
            ((CallHistoryItemViewHolder) holder).setHistoryItem(getItem(position));
        }
    }
}
