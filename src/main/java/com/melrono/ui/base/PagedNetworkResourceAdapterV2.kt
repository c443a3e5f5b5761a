/*
 * Base RecyclerView adapter for a paged list that adds a load-more cell after the items while the
 * resource state allows loading more. Setting items or resourceState rebuilds a combined list,
 * using a trailing null for that cell. It then diffs the new list against the previous one and
 * dispatches the changes. Subclasses create the paging status holder and bind it through
 * bindPagingStatusViewHolder.
 */
package com.melrono.ui.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrono.model.base.NetworkResourceState

abstract class PagedNetworkResourceAdapterV2<DataType>
        (
                resourceState: NetworkResourceState,
                internal val itemCallback: DiffUtil.ItemCallback<DataType>,
                protected var loadMoreActionListener: () -> Unit
        ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var resourceState: NetworkResourceState = resourceState
        set(resourceState) {
            field = resourceState
            recalculateCombinedItemsAndNotifyDataSetChanged()
        }

    //region Items

    private var combinedItems: List<DataType?> = listOf()

    var items: List<DataType> = listOf()
        set(items) {
            field = items
            recalculateCombinedItemsAndNotifyDataSetChanged()
        }

    /**
     * False for an empty list, so no load-more cell shows before the first page arrives.
     */
    val shouldDisplayLoadMoreCell: Boolean
        get() = items.isEmpty().not() && resourceState.canLoadMore()

    fun bindPagingStatusViewHolder(holder: BasePagingStatusViewHolder) {
        holder.setStatus(resourceState)
    }

    private fun recalculateCombinedItemsAndNotifyDataSetChanged() {
        val oldItems = combinedItems

        val combinedItems = mutableListOf<DataType?>()
        combinedItems.addAll(items)

        // A trailing null entry stands for the load-more cell
        if (shouldDisplayLoadMoreCell) {
            combinedItems.add(null)
        }

        // Diffs with move detection on; for example, going from 3 items plus the cell to 5 items
        // without it inserts two rows and removes the cell.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return combinedItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = combinedItems[newItemPosition]

                // Null matches only null, so the load-more cell is never matched with a real item.
                return if (oldItem == null || newItem == null) oldItem == newItem else itemCallback.areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = combinedItems[newItemPosition]

                // The load-more cell always counts as changed, so it is rebound on every
                // recalculation and shows the current resourceState.
                return if (oldItem == null || newItem == null)  false else itemCallback.areContentsTheSame(oldItem, newItem)
            }
        }, true)

        this.combinedItems = combinedItems
        diffResult.dispatchUpdatesTo(this)
    }

    //endregion

    //region Abstract Methods

    abstract fun createPagingStatusViewHolder(parent: ViewGroup): BasePagingStatusViewHolder

    //endregion

}
