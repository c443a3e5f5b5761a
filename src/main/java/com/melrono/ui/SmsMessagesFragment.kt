/*
 * Shows one SMS conversation as a paged message list, newest message at the bottom, with an input
 * box for replying. onCreate reads the conversation from the arguments and gets its network
 * resource from the SMS provider. The base fragment passes loaded data to onDataChanged and state
 * changes to onStateChanged, and both update the adapter. Between onStart and onStop the title is
 * resolved from contacts, the conversation is marked read and incoming-SMS pushes for it are
 * intercepted; on stop the typed text is saved or cleared as a draft. Sending, per-message actions
 * and a cached per-sender SMS price all go through the injected SMS and phone-preferences
 * providers.
 */
package com.melrono.ui

import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.gsm.SmsMessage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melrono.core.MainSchedulers
import com.melrono.model.base.NetworkResourceState
import com.melrono.model.contacts.IContactsProvider
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.payment.Money
import com.melrono.model.phonepreferences.IOwnedPhoneNumber
import com.melrono.model.phonepreferences.IPhonePreferencesProvider
import com.melrono.model.sms.ISmsProvider
import com.melrono.model.sms.storage.Sms
import com.melrono.model.sms.storage.SmsConversation
import com.melrono.model.sms.storage.SmsMessagesListNetworkResource
import com.melrono.model.sms.storage.SmsStatus
import com.melrono.model.user.profile.IUserProvider
import com.melrono.push.IPushReceiver
import com.melrono.push.IPushReceiverOverride
import com.melrono.ui.base.BaseNetworkResourceErrorView
import com.melrono.ui.base.PagedNetworkResourceFragmentV2
import com.melrono.ui.sms.R
import com.melrono.ui.sms.databinding.FragmentSmsMessagesBinding
import com.melrono.utils.RxUtils
import com.melrono.utils.SimpleTextWatcher
import com.melrono.utils.TextInputUtils
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import timber.log.Timber

class SmsMessagesFragment :
    PagedNetworkResourceFragmentV2<List<Sms>>(),
    IPushReceiverOverride {

    /**
     * Set in onCreate from the fragment arguments, so it is read only after onCreate has run.
     */
    private lateinit var smsConversation: SmsConversation

    @Inject
    internal lateinit var contactsProvider: IContactsProvider

    @JvmField
    @Inject
    var smsProvider: ISmsProvider? = null

    @JvmField
    @Inject
    var userProvider: IUserProvider? = null

    @JvmField
    @Inject
    var phonePreferencesProvider: IPhonePreferencesProvider? = null

    @Inject
    internal lateinit var pushReceiver: IPushReceiver

    @Inject
    internal lateinit var navigation: ISmsNavigation
    /**
     * Created once per fragment in onCreate, so it outlives view re-creation; the refresh and
     * next-page callbacks both call into this same instance.
     */
    private lateinit var networkResource: SmsMessagesListNetworkResource

    /**
     * Exists only between onCreateView and onDestroyView; the `!!` uses in the data and state
     * callbacks depend on those callbacks arriving only while a view exists.
     */
    private var adapter: SmsMessagesAdapter? = null

    /**
     * Reset in onCreateView, so a re-created view copies the draft into the input again once, but
     * later data updates in the same view do not overwrite what the user has typed.
     */
    private var draftApplied = false

    override fun isDataEmpty(data: List<Sms>): Boolean {
        return data.isEmpty()
    }

    override fun onDataChanged(data: List<Sms>) {
        val linearLayoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val oldItems = adapter!!.items
        // The layout is reversed, so position 0 is the newest message at the bottom; this value is
        // read before the adapter items are replaced.
        val oldScroll = linearLayoutManager.findFirstVisibleItemPosition()

        // A stored draft is never shown as a bubble. Its text is moved into the input field
        // instead, once per view lifetime.
        val draft = data.firstOrNull { it.isDraft }
        if (draft != null) {
            if (!draftApplied) {
                draftApplied = true
                binding.inputField.setText(draft.content, TextView.BufferType.EDITABLE)
            }
            adapter!!.items = data.filter { !it.isDraft }
        } else {
            adapter!!.items = data
        }

        // Follow the newest message only when the list was already scrolled to the bottom
        if (oldScroll == 0) {
            val items = adapter!!.items
            val scrollDown =
                if (oldItems.isEmpty() && items.size == 1 || !oldItems.isEmpty() && items.size > oldItems.size && items[1].serverId == oldItems[0].serverId) {
                    false
                } else {
                    true
                }
            if (!scrollDown) binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the providers are set before any base-class
        // setup that might use them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The conversation argument is required; a fragment made without newInstance fails here on
        // the `!!`.
        smsConversation = arguments!!.getSerializable(
            ARGUMENT_CONVERSATION
        ) as SmsConversation
        networkResource =
            smsProvider!!.getMessagesList(smsConversation)
    }

    private var _binding: FragmentSmsMessagesBinding? = null
    /**
     * Any access outside the view lifetime throws instead of returning a stale binding.
     */
    private val binding: FragmentSmsMessagesBinding get() = _binding ?: throw java.lang.Exception("View not attached")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmsMessagesBinding.inflate(inflater, container, false)
        draftApplied = false

        binding.swipeRefreshLayout.setOnRefreshListener {
            networkResource.update()
        }
        // Reverse layout keeps index 0, the newest message, at the bottom, which matches the
        // scroll logic in onDataChanged.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, true)
        adapter = SmsMessagesAdapter(
            NetworkResourceState(),
            { networkResource.loadNextPage() },
            { sms -> openSmsMenu(sms) }
        )
        binding.recyclerView.adapter = adapter

        // Each edit recomputes the segment count and price line.
        binding.inputField.addTextChangedListener(SimpleTextWatcher {
            updatePriceText()
        })

        binding.sendButton.setOnClickListener {
            val text = binding.inputField.text
            // Blank or whitespace-only text is ignored, so no empty message is sent.
            if (!text.isNullOrBlank()) {
                sendSms(text.toString())
            }
        }

        binding.myNumber.setOnClickListener { selectDefaultSmsNumber() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Disposed on stop, so a late contact lookup cannot set the title after the fragment has
        // stopped; on error the title falls back to the number alone.
        disposeOnStop(
            contactsProvider.loadByPhone(requireContext(), smsConversation.number.rawNumber)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe({ contactInformation ->
                    val fakeTitle =
                        routingActivity.sharedAppBar.toolbar.findViewById<TextView>(R.id.title_view)!!
                    var name = contactInformation.name
                    // The width is 0 before layout, and then the name is used untrimmed.
                    if (fakeTitle.width > 0) {
                        // Drops one trailing character at a time until the measured name fits the
                        // title width minus dpToPx(16); a name that never fits ends up empty.
                        while (name.isNotEmpty() && fakeTitle.paint.measureText(name) > fakeTitle.width - dpToPx(16)) name =
                            name.substring(0, name.length - 1)
                    }
                    routingActivity.sharedAppBar.setTitle(name + "\n" + smsConversation.number.decoratedNumber)
                }) {
                    routingActivity.sharedAppBar.setTitle(smsConversation.number.decoratedNumber)
                })

        markConversationRead()

        binding.inputField.requestFocus()

        pushReceiver.addOverride(this)
        // Dismiss the notification shown for this conversation
        smsConversation.serverId?.let {
            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
                "sms",
                it.toInt()
            )
        }

        // Any change to the owner's SMS-capable numbers refreshes the sender label and resets the
        // cached price.
        disposeOnStop(phonePreferencesProvider!!.smsCapableOwnerPhoneNumbers
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe { refreshMyNumber() })
    }

    override fun onStop() {
        super.onStop()
        // Stops any pending price callback so it cannot write to the view after stop.
        RxUtils.safeUnsubscribe(smsPriceUpdate)
        val text = binding.inputField.text?.toString()
        // These subscriptions are not tied to the lifecycle, so the draft is saved or deleted even
        // after the fragment stops; errors are only logged.
        if (!text.isNullOrBlank())
            smsProvider!!.saveDraft(smsConversation, text).subscribe({}, { Timber.e(it, "Failed to save the draft") })
        else
            smsProvider!!.deleteDraft(smsConversation).subscribe({}, { Timber.e(it, "Failed to delete the draft") })
        // Removed here to match the addOverride in onStart, so pushes are intercepted only while
        // the fragment is started.
        pushReceiver.removeOverride(this)
        TextInputUtils.hideKeyboard(activity)
    }

    override fun getEmptyDataView(): View? {
        return binding.emptyData
    }

    override fun getDataView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getNetworkResource(): SmsMessagesListNetworkResource {
        return networkResource
    }

    override fun getErrorView(): BaseNetworkResourceErrorView? {
        return binding.errorView
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        // Returns null although the layout has a swipe-refresh view; onStateChanged sets its
        // refreshing flag directly instead.
        return null
    }

    override fun onStateChanged(state: NetworkResourceState) {
        adapter!!.resourceState = state
        // Reads the state from the base class field mCurrentResourceState, not from the state
        // argument.
        binding.swipeRefreshLayout.isRefreshing = mCurrentResourceState.isUpdating
    }

    private fun sendSms(text: String) {
        val defaultPhoneNumber = phonePreferencesProvider!!.defaultSmsPhoneNumber?.phoneNumber
        if (defaultPhoneNumber == null) {
            showNoActiveNumbersWarning()
        } else if (defaultPhoneNumber.rawNumber == smsConversation.number.rawNumber) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.Sms_WrongOpponentNumber_Title)
                .setCancelable(true)
                .create()
                .show()
        } else {
            // Controls are locked while sending so the same text cannot be sent twice;
            // doAfterTerminate unlocks them after both success and error.
            binding.sendButton.visibility = View.INVISIBLE
            binding.sendProgress.visibility = View.VISIBLE
            binding.inputField.isEnabled = false

            disposeOnDestroyView(
                smsProvider!!
                    .sendMessage(defaultPhoneNumber, smsConversation.number, text)
                    .observeOn(MainSchedulers.getUiScheduler())
                    .doAfterTerminate {
                        binding.sendButton.visibility = View.VISIBLE
                        binding.sendProgress.visibility = View.INVISIBLE
                        binding.inputField.isEnabled = true
                    }
                    .subscribe({
                        // The input is cleared only on success, so after a failure the text stays
                        // for another try.
                        binding.inputField.setText("", TextView.BufferType.EDITABLE)
                    }, {
                        ServerErrorHandler.handleError(it, requireContext(), true, null)
                    })
            )
        }
    }

    private fun selectDefaultSmsNumber() {
        // Requires the current value to be non-null; the labels keep the same order as the
        // numbers, so a dialog index maps directly to a number.
        val smsPhoneNumbers = phonePreferencesProvider!!.smsCapableOwnerPhoneNumbers.value!!
        val labels =
            smsPhoneNumbers.map<IOwnedPhoneNumber, String> { it.phoneNumber.decoratedNumber }
        if (smsPhoneNumbers.isEmpty()) {
            showNoActiveNumbersWarning()
        } else {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.Sms_SelectMyNumber_Title)
                .setItems(labels.toTypedArray()) { _, index ->
                    val phoneNumber = smsPhoneNumbers[index]
                    // Saving a new default sender also resets the price cache through
                    // refreshMyNumber, because rates depend on the sender.
                    phonePreferencesProvider!!.setDefaultSmsPhoneNumber(phoneNumber)
                    refreshMyNumber()
                }
                .setCancelable(true)
                .create()
                .show()
        }
    }

    private fun showNoActiveNumbersWarning() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.Sms_NoNumbers_Message)
            .setPositiveButton(R.string.Sms_NoNumbers_Manage) { _: DialogInterface?, _: Int ->
                navigation.openPhoneNumbersManagement(
                    this
                )
            }
            .setNegativeButton(R.string.Generic_Cancel, null)
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Caches the rate for the current sender and conversation; a SingleSubject holds at most one
     * value, so refreshMyNumber replaces it whenever the sender may have changed.
     */
    private var smsPriceSubject: SingleSubject<Money> = SingleSubject.create()
    private var smsPriceLoading: Disposable? = null
    private var smsPriceUpdate: Disposable? = null

    private fun refreshMyNumber() {
        binding.myNumber.text =
            phonePreferencesProvider!!.defaultSmsPhoneNumber?.phoneNumber?.decoratedNumber
                ?: getString(R.string.Sms_NoNumbers_Hint)
        // The fresh subject has no value, so updatePriceText starts a new rate load for the
        // current sender.
        smsPriceSubject = SingleSubject.create()
        updatePriceText()
    }

    @Synchronized
    private fun loadPrice(): Single<Money> {
        val sender = phonePreferencesProvider!!.defaultSmsPhoneNumber?.phoneNumber
        // An unfinished request is cancelled before a new one starts, so at most one rate load
        // runs at a time.
        smsPriceLoading?.dispose()
        // With no default sender nothing is loaded, and the returned subject stays empty, so no
        // price is shown.
        if (sender != null) {
            smsPriceLoading = smsProvider!!.loadSmsRate(sender, smsConversation)
                .observeOn(MainSchedulers.getUiScheduler())
                .doAfterTerminate { smsPriceLoading = null }
                .subscribe({
                    smsPriceSubject.onSuccess(it)
                }, {
                    Timber.w(it, "Failed to load sms price")
                })
        }
        return smsPriceSubject
    }

    /**
     * Builds the line "remaining / messages SMS — price" from the current input text.
     */
    private fun updatePriceText() {
        fun refreshText(remaining: Int, messageCount: Int, price: Money?) {
            binding.price.text = buildString {
                append(remaining)
                append(" / ")
                // Empty input counts as one message. For example, with a price P and text that
                // splits into 2 segments, the line shows 2 and P multiplied by 2.
                append(messageCount.coerceAtLeast(1))
                append(" ")
                append(getString(R.string.Generic_SMS))
                if (price != null) {
                    append(" — ")
                    append(price.multiply(messageCount.coerceAtLeast(1)).toString(2, 4))
                }
            }
        }

        // calculateLength returns four ints; the first is the number of messages and the third is
        // the characters left in the current one.
        val (messageCount, _, remaining, _) = SmsMessage.calculateLength(binding.inputField.text, false)
        if (smsPriceSubject.hasValue()) {
            refreshText(remaining, messageCount, smsPriceSubject.value)
        } else {
            refreshText(remaining, messageCount, null)
            RxUtils.safeUnsubscribe(smsPriceUpdate)
            // Each keystroke without a cached price drops the previous wait and subscribes again,
            // so when the price arrives it is shown with the latest counts.
            smsPriceUpdate = loadPrice()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe {
                    refreshText(remaining, messageCount, it)
                }
        }
    }

    override fun onMessageReceived(
        context: Context,
        messageType: String,
        remoteMessage: Map<String, String>
    ): Boolean {
        // Only incoming-SMS pushes for this conversation are consumed; all others return false and
        // are left to the normal receiver.
        if (messageType == "incoming-sms" &&
            smsProvider!!.isSmsNotificationInConversation(remoteMessage, smsConversation)
        ) {
            // The notification is stored on the database scheduler, then the conversation is
            // marked read so the new message does not count as unread while it is on screen.
            MainSchedulers.getDatabaseScheduler().scheduleDirect {
                smsProvider!!.receiveSmsNotification(remoteMessage)

                markConversationRead()
            }
            // Returns true right away, before the scheduled work has run.
            return true
        }
        return false
    }

    private fun markConversationRead() {
        smsProvider!!.markConversationRead(smsConversation)
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe({
                // This subscription is not disposed with the view, so marking read finishes even
                // if the user leaves.
                Timber.d("Marked conversation as read: ${smsConversation.serverId}")
            }, { exception ->
                Timber.w(exception, "Failed to mark messages as read")
            })
    }

    private fun openSmsMenu(sms: Sms) {
        // Each entry pairs a label resource with its action, and the dialog index selects the
        // action at the same position.
        val menu = mutableListOf<Pair<Int, () -> Unit>>()

        if (sms.status == SmsStatus.FAIL) {
            menu.add(
                R.string.Generic_Retry to {
                    // Retry sends the content again as a new message through sendSms, with all its
                    // sender checks.
                    sendSms(sms.content)
                }
            )
        }

        menu.add(
            R.string.Generic_Delete to {
                // Tied to the view lifetime, so the snackbar is never shown on a destroyed view.
                disposeOnDestroyView(smsProvider!!.deleteMessage(smsConversation, sms)
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe({
                        Snackbar.make(binding.root, R.string.Generic_Deleted, Snackbar.LENGTH_SHORT)
                            .show()
                    }, {
                        ServerErrorHandler.handleError(it, requireContext(), false, null)
                    }))
            }
        )

        menu.add(
            R.string.Generic_Copy to {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard!!.setPrimaryClip(ClipData.newPlainText("", sms.content))
                Snackbar.make(binding.root, R.string.Generic_Copied, Snackbar.LENGTH_SHORT).show()
            }
        )

        AlertDialog.Builder(requireContext())
            .setItems(menu.map { getString(it.first) }.toTypedArray()) { _, index ->
                menu[index].second()
            }
            .setCancelable(true)
            .create()
            .show()
    }

    companion object {

        private const val ARGUMENT_CONVERSATION = "conversation"

        @JvmStatic
        fun newInstance(smsConversation: SmsConversation): SmsMessagesFragment {
            // The conversation is passed through arguments so it is restored when the system
            // re-creates the fragment.
            return SmsMessagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_CONVERSATION, smsConversation)
                }
            }
        }

    }
}
