/*
 * Feeds a RecyclerView with a paged list of SMS messages. Incoming and outgoing messages use
 * separate layouts, and one paging-status row is appended when the base adapter says the load-more
 * cell should show. DiffUtil matches items by serverId and rebinds when content, date or status
 * changes, and the same serverId serves as the stable row id. onCreateViewHolder picks the holder
 * from getItemViewType, and onBindViewHolder hands each message to a shared holder base that fills
 * the text and date and wires the long-tap callback. The outgoing holder adds a delivery-status
 * icon and, on failure, a red not-sent label.
 */
package com.melrono.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrono.model.base.NetworkResourceState
import com.melrono.model.sms.storage.Sms
import com.melrono.model.sms.storage.SmsDirection
import com.melrono.model.sms.storage.SmsStatus
import com.melrono.ui.base.BasePagingStatusViewHolder
import com.melrono.ui.base.PagedNetworkResourceAdapterV2
import com.melrono.ui.base.PagingStatusViewHolder
import com.melrono.ui.sms.R
import com.melrono.ui.sms.databinding.ItemSmsMessageIncomingBinding
import com.melrono.ui.sms.databinding.ItemSmsMessageOutgoingBinding
import com.melrono.utils.DateFormatUtils

class SmsMessagesAdapter(
        state: NetworkResourceState,
        loadMoreActionListener: () -> Unit,
        private val longTapListener: (Sms) -> Unit
) : PagedNetworkResourceAdapterV2<Sms>(state, object : DiffUtil.ItemCallback<Sms>() {
    override fun areItemsTheSame(oldItem: Sms, newItem: Sms): Boolean {
        return oldItem.serverId == newItem.serverId
    }

    /**
     * Status is compared so that an outgoing message moving from HOLD to SUCCESS or FAIL is
     * rebound and its icon redrawn.
     */
    override fun areContentsTheSame(oldItem: Sms, newItem: Sms): Boolean {
        return oldItem.content == newItem.content && oldItem.date == newItem.date && oldItem.status == newItem.status
    }
}, loadMoreActionListener) {

    companion object {
        private const val VIEW_TYPE_INCOMING_SMS = 1
        private const val VIEW_TYPE_OUTGOING_SMS = 2
        private const val VIEW_TYPE_STATUS = 10
    }

    init {
        // Stable ids need a distinct getItemId per row: message rows use serverId and the status
        // row uses -1.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        // With 20 messages and the load-more cell shown, the count is 21 and position 20 is the
        // status row.
        return if (shouldDisplayLoadMoreCell) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Message positions run from 0 to items.size - 1, so the only position equal to items.size
        // is the extra status row.
        return if (position == items.size) {
            VIEW_TYPE_STATUS
        } else {
            // Each message needs a non-null direction, and any direction other than INCOMING is
            // drawn as outgoing.
            when (items[position]!!.direction!!) {
                SmsDirection.INCOMING -> VIEW_TYPE_INCOMING_SMS
                SmsDirection.OUTGOING -> VIEW_TYPE_OUTGOING_SMS
                else -> VIEW_TYPE_OUTGOING_SMS
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return if (position == items.size) {
            -1
        } else {
            // serverId must be present for every listed message, because it is both the stable id
            // and the DiffUtil identity.
            items[position].serverId!!
        }
    }

    override fun createPagingStatusViewHolder(parent: ViewGroup): BasePagingStatusViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_paging_status, parent, false)
        // The lambda given to the status holder calls the load-more callback.
        return PagingStatusViewHolder(view) {
            loadMoreActionListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_INCOMING_SMS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sms_message_incoming, parent, false)
                SmsMessageIncomingItemViewHolder(view)
            }
            VIEW_TYPE_OUTGOING_SMS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sms_message_outgoing, parent, false)
                SmsMessageOutgoingItemViewHolder(view)
            }
            VIEW_TYPE_STATUS -> {
                createPagingStatusViewHolder(parent)
            }
            else -> throw RuntimeException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The status row is checked first; both message holders extend SmsMessageItemViewHolder,
        // so one branch binds either direction.
        if (holder is PagingStatusViewHolder) {
            bindPagingStatusViewHolder(holder)
        } else if (holder is SmsMessageItemViewHolder) {
            holder.setSms(items[position])
        }
    }

    // It is an inner class so holders can reach longTapListener; subclasses only supply the three
    // views from their own binding.
    private abstract inner class SmsMessageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        protected abstract val dateView: TextView
        protected abstract val textView: TextView
        protected abstract val container: View

        open fun setSms(sms: Sms?) {
            // A null item leaves the recycled views showing whatever they held before.
            if (sms == null) {
                return
            }
            textView.text = sms.content
            // The date is shown as the recent-date text, a space, then hour and minute.
            dateView.text = "${DateFormatUtils.formatRecentDate(sms.date)} ${DateFormatUtils.formatHourMinute(sms.date)}"
            container.setOnLongClickListener {
                longTapListener(sms)
                // Returning true consumes the long press.
                true
            }
        }
    }

    private inner class SmsMessageIncomingItemViewHolder(itemView: View) : SmsMessageItemViewHolder(itemView) {

        private val binding = ItemSmsMessageIncomingBinding.bind(itemView)

        override val container: ConstraintLayout = binding.container

        override val textView: TextView = binding.text

        override val dateView: TextView = binding.date
    }

    private inner class SmsMessageOutgoingItemViewHolder(itemView: View) : SmsMessageItemViewHolder(itemView) {

        private val binding = ItemSmsMessageOutgoingBinding.bind(itemView)
        private val context = itemView.context

        override val container: ConstraintLayout = binding.container

        override val textView: TextView = binding.text

        override val dateView: TextView = binding.date

        /**
         * Read at construction, before any FAIL binding recolors the date, so a recycled holder
         * can be reset to the layout's own color.
         */
        private val originalTextColor = dateView.currentTextColor

        override fun setSms(sms: Sms?) {
            // super runs first, so the FAIL branch can overwrite the date text it set with the
            // not-sent label.
            super.setSms(sms)
            when(sms?.status) {
                SmsStatus.HOLD -> {
                    binding.date.setTextColor(originalTextColor)
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sms_status_hold))
                }
                SmsStatus.SUCCESS -> {
                    binding.date.setTextColor(originalTextColor)
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sms_status_sent))
                }
                SmsStatus.FAIL -> {
                    binding.date.setText(R.string.Sms_Status_NotSent)
                    binding.date.setTextColor(ContextCompat.getColor(context, R.color.red_orange))
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sms_status_error))
                }
                else -> {}
            }
        }
    }
}
