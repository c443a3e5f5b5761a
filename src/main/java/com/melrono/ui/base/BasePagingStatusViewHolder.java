/*
 * Abstract RecyclerView row that PagedNetworkResourceAdapter places after the last data item and
 * updates through setStatus with the adapter's current resource state.
 */
package com.melrono.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melrono.model.base.NetworkResourceState;

public abstract class BasePagingStatusViewHolder extends RecyclerView.ViewHolder {

    public BasePagingStatusViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setStatus(NetworkResourceState networkResourceState);
}
