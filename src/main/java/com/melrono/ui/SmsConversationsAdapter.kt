/*
 * Turns a paged list of SMS conversations into RecyclerView rows, adding one status row after the
 * last item while the base class's shouldDisplayLoadMoreCell is set. Diffing matches items by
 * conversation serverId and compares the whole conversation for content, while stable ids come
 * from a hash of the conversation number. Each conversation row shows a title, date, latest
 * message text and unread badge. The title comes from device contacts when permission allows and
 * falls back to the number. Taps and long taps pass the bound item and any loaded contact to the
 * constructor callbacks.
 */
package com.melrono.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrono.core.MainSchedulers
import com.melrono.model.base.NetworkResourceState
import com.melrono.model.contacts.IContactsProvider
import com.melrono.model.sms.storage.SmsConversationWithLatestMessage
import com.melrono.model.sms.storage.SmsSenderId
import com.melrono.ui.base.BasePagingStatusViewHolder
import com.melrono.ui.base.PagedNetworkResourceAdapterV2
import com.melrono.ui.base.PagingStatusViewHolder
import com.melrono.ui.sms.R
import com.melrono.ui.sms.databinding.ItemSmsConversationBinding
import com.melrono.utils.ContactLoader
import com.melrono.utils.ContactLoader.ContactInformation
import com.melrono.utils.DateFormatUtils
import com.melrono.utils.RxUtils
import io.reactivex.disposables.Disposable

class SmsConversationsAdapter(
    private val activity: Activity,
    private val contactsProvider: IContactsProvider,
    state: NetworkResourceState,
    loadMoreActionListener: () -> Unit,
    private val selectedListener: (SmsConversationWithLatestMessage, ContactInformation?) -> Unit,
    private val longTapListener: (SmsConversationWithLatestMessage, ContactInformation?) -> Unit
) : PagedNetworkResourceAdapterV2<SmsConversationWithLatestMessage>(state,
    object : DiffUtil.ItemCallback<SmsConversationWithLatestMessage>() {
        override fun areItemsTheSame(
            oldItem: SmsConversationWithLatestMessage,
            newItem: SmsConversationWithLatestMessage
        ): Boolean {
            // Items whose conversations are both null, or whose serverIds are both null, count as
            // the same item because null == null.
            return oldItem.conversation?.serverId == newItem.conversation?.serverId
        }

        override fun areContentsTheSame(
            oldItem: SmsConversationWithLatestMessage,
            newItem: SmsConversationWithLatestMessage
        ): Boolean {
            // Only the conversation is compared, so a change confined to latestSms does not by
            // itself mark the row as changed.
            return oldItem.conversation == newItem.conversation
        }
    },
    loadMoreActionListener) {
    init {
        // Stable ids rely on getItemId giving each row the same id across updates, which it does
        // by hashing the number.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        // Example: with 20 items and the flag set, the count is 21 and position 20 is the status
        // row.
        return if (shouldDisplayLoadMoreCell) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            // Only the position just past the last item is the status row, and every other
            // position is a conversation.
            items.size -> VIEW_TYPE_STATUS
            else -> VIEW_TYPE_CONVERSATION
        }
    }

    override fun getItemId(position: Int): Long {
        // The status row has no conversation to hash, so it gets the fixed id -1.
        if (position == items.size) {
            return -1L
        }

        // Conversation rows must carry a non-null conversation, because the !! throws otherwise;
        // the id follows the number, so content changes keep the same id.
        val conversation = items[position].conversation!!
        return conversation.number.hashCode().toLong()
    }

    override fun createPagingStatusViewHolder(parent: ViewGroup): BasePagingStatusViewHolder {
        // The status row's action re-invokes the load-more listener given to the base adapter.
        return PagingStatusViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_paging_status, parent, false)) {
            loadMoreActionListener()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONVERSATION -> return SmsConversationItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sms_conversation, parent, false))
            VIEW_TYPE_STATUS -> createPagingStatusViewHolder(parent)
            else -> throw RuntimeException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so the status holder gets the paging state and conversation
        // holders get the item at that position.
        when (holder) {
            is PagingStatusViewHolder -> bindPagingStatusViewHolder(holder)
            is SmsConversationItemViewHolder -> holder.setSmsConversation(items[position])
        }
    }

    // An inner class, so it can reach the adapter's activity and listeners; it caches the bound
    // number and its contact so rebinding the same number skips a new lookup.
    private inner class SmsConversationItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = ItemSmsConversationBinding.bind(itemView)
        private val context = itemView.context

        private var conversationWithLatestMessage: SmsConversationWithLatestMessage? = null

        private var loadContact: Disposable? = null
        private var opponentContactInformation: ContactInformation? = null

        private var opponentNumber: SmsSenderId? = null

        init {
            binding.container.setOnClickListener {
                // Assumes a non-null item was bound first; the !! throws on a tap before that.
                selectedListener.invoke(conversationWithLatestMessage!!, opponentContactInformation)
            }

            binding.container.setOnLongClickListener {
                longTapListener.invoke(conversationWithLatestMessage!!, opponentContactInformation)
                // Returning true consumes the long press.
                true
            }
        }

        private fun refreshPersonInformation(conversationWithLatestMessage: SmsConversationWithLatestMessage, contactInformation: ContactInformation?) {
            if (contactInformation != null) {
                binding.title.text = contactInformation.name
            } else {
                binding.title.text = conversationWithLatestMessage.conversation?.number?.decoratedNumber
            }
        }

        fun setSmsConversation(conversationWithLatestMessage: SmsConversationWithLatestMessage?) {
            // A null item hides the row's content but keeps its space, and leaves the cached
            // fields untouched.
            if (conversationWithLatestMessage == null) {
                binding.container.visibility = View.INVISIBLE
                return
            }
            binding.container.visibility = View.VISIBLE

            this.conversationWithLatestMessage = conversationWithLatestMessage

            val conversation = conversationWithLatestMessage.conversation!!
            // Example: a recycled row moving from number A to B clears A's cached contact and
            // blanks the title, so A's name is not shown while B loads.
            val numberDidChange = conversation.number != opponentNumber
            if (numberDidChange) {
                opponentNumber = conversation.number
                opponentContactInformation = null
            }

            if (numberDidChange) {
                binding.title.text = ""
            }

            // Ends any lookup started by an earlier bind before choosing how to fill the title.
            RxUtils.safeUnsubscribe(loadContact)
            // Without contacts permission, the title is always the number.
            if (!ContactLoader.isPermissionGranted(activity)) {
                refreshPersonInformation(conversationWithLatestMessage, null)
            } else {
                // A lookup runs only when no contact is cached for this number.
                if (opponentContactInformation == null) {
                    loadContact = ContactLoader.loadByPhone(context, conversation.number.rawNumber)
                        .observeOn(MainSchedulers.getUiScheduler())
                        .subscribe({ contactInformation ->
                            opponentContactInformation = contactInformation
                            // The result arrives on the UI scheduler, so the views can be updated
                            // here.
                            refreshPersonInformation(
                                conversationWithLatestMessage,
                                contactInformation
                            )
                        }, {
                            // On error the cache stays null, so the next bind of the same number
                            // tries again.
                            refreshPersonInformation(conversationWithLatestMessage, null)
                        })
                } else {
                    refreshPersonInformation(conversationWithLatestMessage, opponentContactInformation)
                }
            }
            binding.date.text = DateFormatUtils.formatRecentDate(conversationWithLatestMessage.conversation!!.lastUpdate)
            binding.latestSmsText.text = conversationWithLatestMessage.latestSms?.content
            // The badge is hidden at zero; otherwise a count of 3 shows "3".
            if (conversation.unreadCount == 0) {
                binding.unreadCountBage.visibility = View.GONE
            } else {
                binding.unreadCountBage.visibility = View.VISIBLE
                binding.unreadCountBage.text = conversation.unreadCount.toString()
            }
        }
    }

    companion object {
        /**
         * The two view type values only need to differ, because getItemViewType and
         * onCreateViewHolder both use these constants.
         */
        private const val VIEW_TYPE_CONVERSATION = 1
        private const val VIEW_TYPE_STATUS = 10
    }
}
