/*
 * Shows the user's SMS conversations as a paged, refreshable list on top of a base fragment that
 * drives loading, refresh, empty and error views from a network resource. onCreate injects
 * dependencies and obtains the conversations resource. onCreateView builds the binding and
 * adapter, which the base class then updates through onDataChanged and onStateChanged. Row actions
 * either push the message screen for a conversation or open a dialog to delete it or copy its
 * latest message. Adapter and binding exist only between onCreateView and onDestroyView.
 */
package com.melrono.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melrono.core.MainSchedulers
import com.melrono.model.base.NetworkResourceState
import com.melrono.model.contacts.IContactsProvider
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.sms.ISmsProvider
import com.melrono.model.sms.storage.SmsConversationWithLatestMessage
import com.melrono.model.sms.storage.SmsConversationsListNetworkResource
import com.melrono.model.user.profile.IUserProvider
import com.melrono.ui.base.PagedNetworkResourceFragmentV2
import com.melrono.ui.sms.R
import com.melrono.ui.sms.databinding.FragmentSmsConversationsBinding
import com.melrono.ui.views.NetworkResourceErrorView
import com.melrono.utils.ContactLoader
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class SmsConversationsFragment : PagedNetworkResourceFragmentV2<List<SmsConversationWithLatestMessage>>() {

    companion object {
        @JvmStatic
        fun newInstance(): SmsConversationsFragment {
            // The bundle stays empty, so the fragment carries no arguments and always loads the
            // full conversations list.
            val args = Bundle()

            val fragment = SmsConversationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var smsProvider: ISmsProvider
    @Inject lateinit var userProvider: IUserProvider
    @Inject lateinit var contactsProvider: IContactsProvider
    @Inject lateinit var navigation: ISmsNavigation

    private var adapter: SmsConversationsAdapter? = null
    /**
     * Assigned in onCreate, so getNetworkResource must not be called before onCreate has run.
     */
    private lateinit var networkResource: SmsConversationsListNetworkResource
    private var _binding: FragmentSmsConversationsBinding? = null
    /**
     * Throws whenever the view is not attached: before onCreateView and after onDestroyView.
     */
    private val binding get() = _binding ?: throw Exception("View not attached")

    override fun getNetworkResource(): SmsConversationsListNetworkResource = networkResource

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefreshLayout

    override fun getDataView(): RecyclerView = binding.recyclerView

    override fun isDataEmpty(data: List<SmsConversationWithLatestMessage>) = data.isEmpty()

    /**
     * Relies on the base class delivering data only while the view exists, because adapter is null
     * outside that window.
     */
    override fun onDataChanged(data: List<SmsConversationWithLatestMessage>) {
        adapter!!.items = data
    }

    override fun onStateChanged(state: NetworkResourceState) {
        adapter!!.resourceState = state
    }

    override fun getEmptyDataView(): View = binding.emptyData

    override fun getErrorView(): NetworkResourceErrorView = binding.errorView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come first because getConversationsList below reads the injected
        // smsProvider.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is never called and the add-conversation item never
        // appears.
        setHasOptionsMenu(true)

        networkResource = smsProvider.getConversationsList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSmsConversationsBinding.inflate(inflater, container, false)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter starts from a default NetworkResourceState and asks the resource for the
        // next page through loadNextPage. Row selection pushes SmsMessagesFragment for the item's
        // conversation. The third callback passes both the item and its contact to the
        // conversation menu.
        adapter = SmsConversationsAdapter(
                activity!!,
                contactsProvider,
                NetworkResourceState(),
                { networkResource.loadNextPage() },
                { item, _ -> 
                    routingActivity.pushFragment(SmsMessagesFragment.newInstance(item.conversation!!))
                },
                { item, contact -> 
                    openConversationMenu(item, contact)
                }
        )
        binding.recyclerView.adapter = adapter

        // Permission is requested only when it is missing. Once it is granted, every row is
        // rebound so contact details can be shown, and the subscription is disposed together with
        // the view.
        if (!ContactLoader.isPermissionGranted(activity!!)) {
            disposeOnDestroyView(
                    ContactLoader.requestPermission(activity!!)
                    .subscribe( { adapter!!.notifyDataSetChanged() }, { Timber.w("No permission to access contacts") })
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both are cleared so the fragment keeps no references to a destroyed view hierarchy; any
        // binding access after this point throws.
        adapter = null
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.sms_conversations_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_conversation -> {
                // Returning true marks the item as handled, and any other item falls through to
                // the superclass.
                navigation.openContactSearch(this)
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun openConversationMenu(conversationWithMessage: SmsConversationWithLatestMessage, contactInformation: ContactLoader.ContactInformation?) {
        // Each option pairs a string resource with its action. The dialog labels keep this list's
        // order, so tapped index 0 runs Delete and index 1 runs Copy.
        val options = listOf(
                Pair(R.string.Generic_Delete, {
                    // The deletion is disposed together with the view. Its result is observed on
                    // the UI scheduler because the success path shows a snackbar on binding.root.
                    disposeOnDestroyView(
                            smsProvider.deleteConversation(conversationWithMessage.conversation!!)
                            .observeOn(MainSchedulers.getUiScheduler())
                            .subscribe(
                                    {
                                        val snackbar = Snackbar.make(binding.root, R.string.Generic_Deleted, Snackbar.LENGTH_SHORT)
                                        snackbar.show()
                                    },
                                    { e ->
                                        ServerErrorHandler.handleError(e, context!!, false, null)
                                    }
                            )
                    )
                }),
                Pair(R.string.Generic_Copy, {
                    val clipboard: ClipboardManager = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Only the latest message's text is copied, under an empty clip label.
                    val clip = ClipData.newPlainText("", conversationWithMessage.latestSms!!.content)
                    clipboard.setPrimaryClip(clip)

                    val snackbar = Snackbar.make(binding.root, R.string.Generic_Copied, Snackbar.LENGTH_SHORT)
                    snackbar.show()
                })
        )

        // setItems passes the tapped index, which is used to look up the matching action in
        // options and invoke it.
        val dialog = AlertDialog
                .Builder(context!!)
                .setItems(options.map { getString(it.first) }.toTypedArray(), { _, idx -> options[idx].second.invoke() })
                .setCancelable(true)
                .create()
        dialog.show()
    }
}
