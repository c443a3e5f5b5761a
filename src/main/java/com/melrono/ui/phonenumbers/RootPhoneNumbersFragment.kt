/*
 * Shows the user's phone numbers in three sections: the owned number of type BASIC, rented numbers
 * and linked numbers. Each section offers actions such as renting a number, linking one, opening
 * details and a long-press menu. Injected providers supply Rx streams. onStart subscribes to them
 * and stores each emission in fields, then calls the refresh methods, which rebuild or patch the
 * views. Every view access goes through binding, which exists only between onCreateView and
 * onDestroyView. Any subscription that outlives that window would throw when it touches the view.
 */
package com.melrono.ui.phonenumbers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.FragmentRootPhoneNumbersBinding
import com.melrono.model.base.NetworkResourceState
import com.melrono.model.mainmenu.IMainMenuProvider
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.phonepreferences.BasicOwnedPhoneNumber
import com.melrono.model.phonepreferences.IOwnedPhoneNumber
import com.melrono.model.phonepreferences.IPhonePreferencesProvider
import com.melrono.model.phoneredirect.IPhoneRedirectProvider
import com.melrono.model.phoneredirect.storage.LinkedNumber
import com.melrono.model.phonerent.IPhoneRentProvider
import com.melrono.model.phonerent.storage.RentedNumber
import com.melrono.model.rates.IRatesProvider
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.phoneredirect.LinkedNumberDetailsFragment
import com.melrono.ui.phoneredirect.RequestRedirectFragment
import com.melrono.ui.phonerent.RentNumberFragment
import com.melrono.ui.phonerent.RentedNumberDetailsFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class RootPhoneNumbersFragment : BaseFragment() {
    @Inject
    internal lateinit var pathGuard: IPathGuard

    /**
     * Filled by AndroidSupportInjection.inject in onCreate; every use dereferences with !!, so a
     * missing binding fails with a NullPointerException at first use, not at injection.
     */
    @JvmField
    @Inject
    var phonePreferencesProvider: IPhonePreferencesProvider? = null

    @JvmField
    @Inject
    var phoneRentProvider: IPhoneRentProvider? = null

    @JvmField
    @Inject
    var phoneRedirectProvider: IPhoneRedirectProvider? = null

    @JvmField
    @Inject
    var ratesProvider: IRatesProvider? = null

    @JvmField
    @Inject
    var mainMenuProvider: IMainMenuProvider? = null

    /**
     * Null until owned numbers emit, or when none has type BASIC. It drives the visibility of the
     * top section and the rent button's text.
     */
    private var melronoNumber: BasicOwnedPhoneNumber? = null

    /**
     * Each state and its list are replaced together on every combined emission in onStart, so the
     * two always describe the same snapshot.
     */
    private var rentedNumbersState = NetworkResourceState()
    private var rentedNumbers = listOf<RentedNumber>()

    private var linkedNumbersState = NetworkResourceState()
    private var linkedNumbers = listOf<LinkedNumber>()

    private var _binding: FragmentRootPhoneNumbersBinding? = null

    /**
     * Throws when read outside the view's lifetime, for example from a callback that fires after
     * onDestroyView.
     */
    private val binding get() = _binding ?: throw Exception("View not created")

    override fun getTitle(): String {
        return getString(R.string.Settings_MyNumbers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, which is the order dagger-android expects for
        // support fragments, so the fields are set before any later lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRootPhoneNumbersBinding.inflate(inflater, container, false)

        binding.rentAdditionNumber.setOnClickListener {
            routingActivity.pushFragment(RentNumberFragment.newInstance())
        }

        // This button and the one below open the same screen; refreshLinkedNumbers shows at most
        // one of them at a time.
        binding.linkFirstNumber.setOnClickListener {
            routingActivity.pushFragment(RequestRedirectFragment.newInstance())
        }

        binding.linkAdditionNumber.setOnClickListener {
            routingActivity.pushFragment(RequestRedirectFragment.newInstance())
        }

        // The view is GONE while melronoNumber is null, and hidden views receive no touches, so
        // this handler only runs once the number is set.
        binding.melronoNumber.setOnLongClickListener {
            onPhoneNumberLongClick(melronoNumber!!)
            return@setOnLongClickListener true
        }

        // Forces both resources to reload; the spinner is turned off by the combined subscription
        // in onStart once neither reports isUpdating.
        binding.swipeRefreshLayout.setOnRefreshListener {
            phoneRentProvider!!.rentedNumbersNetworkResource.update()
            phoneRedirectProvider!!.getLinkedNumbersListNetworkResource().update()
        }

        // INVISIBLE keeps the label's space during loading. On failure the label stays invisible
        // and the error is only logged. This subscription is made here, not in onStart, so it
        // follows the view's lifetime.
        binding.incomingRate.visibility = View.INVISIBLE
        disposeOnDestroyView(ratesProvider!!.getIncomingCallCost()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe({ money ->
                binding.incomingRate.visibility = View.VISIBLE
                binding.incomingRate.text = getString(R.string.Rates_Details_IncomingLinked, money.toString(2, 4))
            }, {
                Timber.e("Failed to load incoming calls rate")
            }))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; later reads of binding throw instead
        // of touching destroyed views.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Subscriptions here are handed to disposeOnStop and made again on every onStart. The
        // owned-numbers result also feeds refreshRentButton, because the button text depends on
        // melronoNumber.
        disposeOnStop(phonePreferencesProvider!!.getOwnedPhoneNumbers()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe({ numbers ->
                melronoNumber = numbers.find { it.type == IOwnedPhoneNumber.Type.BASIC } as BasicOwnedPhoneNumber?
                refreshMelronoNumber()
                refreshRentButton()
            }))

        // Unlike the swipe handler, these calls leave it to each resource to decide whether a
        // reload is due.
        phoneRentProvider!!
            .rentedNumbersNetworkResource
            .updateIfNeeded()

        phoneRedirectProvider!!
            .getLinkedNumbersListNetworkResource()
            .updateIfNeeded()

        // combineLatest emits nothing until both resources have emitted once, then on every change
        // of either. Each emission redraws both sections, and the diff checks in the refresh
        // methods keep unchanged lists from being rebuilt.
        disposeOnStop(Observable.combineLatest(
            phoneRentProvider!!.rentedNumbersNetworkResource.getObservable(),
            phoneRedirectProvider!!.getLinkedNumbersListNetworkResource().getObservable(),
            { u, v -> Pair(u, v) }
        )
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe({ pair ->
                rentedNumbersState = pair.first.state
                // Null data becomes an empty list, so rentedNumbers and linkedNumbers are never
                // null downstream.
                rentedNumbers = pair.first.data as List<RentedNumber>? ?: listOf()

                linkedNumbersState = pair.second.state
                linkedNumbers = pair.second.data as List<LinkedNumber>? ?: listOf()

                // The spinner stays on while either load runs; if rented numbers finish but linked
                // numbers are still updating, it keeps spinning.
                binding.swipeRefreshLayout.isRefreshing = rentedNumbersState.isUpdating || linkedNumbersState.isUpdating
                refreshRentedNumbers()
                refreshLinkedNumbers()
                refreshRentButton()
            }))

        // Only visibility is set here; the button text is set separately by refreshRentButton.
        disposeOnStop(mainMenuProvider!!.isPhoneNumberRentEnabled()
            .observeOn(MainSchedulers.getUiScheduler())
            .subscribe({ enabled ->
                binding.rentAdditionNumber.visibility = if (enabled) View.VISIBLE else View.GONE
            }))
    }

    private fun refreshMelronoNumber() {
        melronoNumber?.let {
            binding.melronoNumberTitle.visibility = View.VISIBLE
            binding.melronoNumber.visibility = View.VISIBLE
            binding.melronoNumber.phoneNumber = it
            // Default status compares phone number values, not object identity, so an equal number
            // from another source still counts as the default.
            binding.melronoNumber.isDefaultNumber = it.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber
        } ?: run {
            binding.melronoNumberTitle.visibility = View.GONE
            binding.melronoNumber.visibility = View.GONE
        }
    }

    /**
     * The rented section has only two outcomes, list or hidden, with no progress or error state.
     * An empty list hides the container but keeps its old children, which the next non-empty list
     * is compared against.
     */
    private fun refreshRentedNumbers() {
        if (rentedNumbers.isNotEmpty()) {
            binding.rentedNumbersContainer.visibility = View.VISIBLE

            val children = mutableListOf<PhoneNumberView>()
            for (i in 0 until binding.rentedNumbersContainer.childCount) {
                // Assumes the container holds only PhoneNumberView children; any other child type
                // throws here.
                val child = binding.rentedNumbersContainer.getChildAt(i) as PhoneNumberView
                children.add(child)
            }

            // Compares the children's numbers with the list element by element. For example,
            // children [A, B] against list [A, B] only patch default flags, while [A, B] against
            // [A] clears the container and rebuilds every view.
            if (children.map { it.phoneNumber } != rentedNumbers) {
                binding.rentedNumbersContainer.removeAllViews()

                for (number in rentedNumbers) {
                    // context!! throws if the fragment is detached; this is reached only from
                    // callbacks that run while the view exists.
                    val view = PhoneNumberView(context!!)
                    view.phoneNumber = number
                    view.isDefaultNumber = number.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber
                    view.setOnClickListener {
                        routingActivity.pushFragment(RentedNumberDetailsFragment.newInstance(number))
                    }
                    view.setOnLongClickListener {
                        onPhoneNumberLongClick(view.phoneNumber!!)
                        return@setOnLongClickListener true
                    }
                    binding.rentedNumbersContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            } else {
                // Keeps the existing views and re-evaluates only the default marker, which changes
                // when another number is made default.
                for (child in children) {
                    child.isDefaultNumber = child.phoneNumber?.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber
                }
            }
        } else {
            binding.rentedNumbersContainer.visibility = View.GONE
        }
    }

    private fun refreshRentButton() {
        // Linked numbers do not count here. With no BASIC number and no rented numbers the button
        // reads as the first rental; one rented number alone switches it to the additional text.
        val rentButtonTextId = if (melronoNumber == null && rentedNumbers.isEmpty()) {
            R.string.Numbers_Rent_RentFirstNumber
        } else {
            R.string.Numbers_Rent_RentAdditionalNumber
        }

        binding.rentAdditionNumber.text = getString(rentButtonTextId)
    }

    private fun refreshLinkedNumbers() {
        // Branch order matters: a list loaded once wins over isUpdating, so a refresh keeps the
        // list on screen instead of swapping in the progress bar. The error shows only when
        // nothing was ever loaded and no load is running. A loaded but empty result shows the
        // title, description and the link-first-number button only.
        if (linkedNumbersState.isLoadedAtLeastOnce && linkedNumbers.isEmpty()) {
            // No linked numbers
            binding.linkedNumbersTitle.visibility = View.VISIBLE
            binding.linkedNumbersProgress.visibility = View.GONE
            binding.linkedNumbersError.visibility = View.GONE
            binding.linkedNumbersContainer.visibility = View.GONE
            binding.linkAdditionNumber.visibility = View.GONE
            binding.linkFirstNumber.visibility = View.VISIBLE
            binding.linkedDescription.visibility = View.VISIBLE
        } else if (linkedNumbersState.isLoadedAtLeastOnce) {
            // Here we have number list
            binding.linkedNumbersTitle.visibility = View.VISIBLE
            binding.linkedNumbersProgress.visibility = View.GONE
            binding.linkedNumbersError.visibility = View.GONE
            binding.linkedNumbersContainer.visibility = View.VISIBLE

            // Same diff-or-patch logic as refreshRentedNumbers, applied to the linked container.
            val children = mutableListOf<PhoneNumberView>()
            for (i in 0 until binding.linkedNumbersContainer.childCount) {
                val child = binding.linkedNumbersContainer.getChildAt(i) as PhoneNumberView
                children.add(child)
            }

            if (children.map { it.phoneNumber } != linkedNumbers) {
                binding.linkedNumbersContainer.removeAllViews()

                for (number in linkedNumbers) {
                    val view = PhoneNumberView(context!!)
                    view.phoneNumber = number
                    view.isDefaultNumber = number.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber
                    view.setOnClickListener {
                        routingActivity.pushFragment(LinkedNumberDetailsFragment.newInstance(number))
                    }
                    view.setOnLongClickListener {
                        onPhoneNumberLongClick(view.phoneNumber!!)
                        return@setOnLongClickListener true
                    }
                    binding.linkedNumbersContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            } else {
                for (child in children) {
                    child.isDefaultNumber = child.phoneNumber?.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber
                }
            }

            if (linkedNumbers.isEmpty()) {
                binding.linkAdditionNumber.visibility = View.GONE
                binding.linkFirstNumber.visibility = View.VISIBLE
            } else {
                binding.linkAdditionNumber.visibility = View.VISIBLE
                binding.linkFirstNumber.visibility = View.GONE
            }
            binding.linkedDescription.visibility = View.VISIBLE
        } else if (linkedNumbersState.isUpdating) {
            // First load
            binding.linkedNumbersTitle.visibility = View.GONE
            binding.linkedNumbersError.visibility = View.GONE
            binding.linkedNumbersContainer.visibility = View.GONE
            binding.linkAdditionNumber.visibility = View.GONE
            binding.linkFirstNumber.visibility = View.GONE
            binding.linkedDescription.visibility = View.GONE
            binding.linkedNumbersProgress.visibility = View.VISIBLE
        } else if (linkedNumbersState.lastError != null) {
            // Here we need to show error
            binding.linkedNumbersTitle.visibility = View.VISIBLE
            binding.linkedNumbersProgress.visibility = View.GONE
            binding.linkedNumbersContainer.visibility = View.GONE
            binding.linkAdditionNumber.visibility = View.GONE
            binding.linkFirstNumber.visibility = View.GONE
            binding.linkedDescription.visibility = View.GONE
            binding.linkedNumbersError.visibility = View.VISIBLE
            // The error view receives the stored error itself, not a message string.
            binding.linkedNumbersError.setError(linkedNumbersState.lastError)
        } else {
            // Covers the state before any load has started, with no data, no load running and no
            // error; the whole linked section is hidden.
            binding.linkedNumbersTitle.visibility = View.GONE
            binding.linkedNumbersProgress.visibility = View.GONE
            binding.linkedNumbersError.visibility = View.GONE
            binding.linkedNumbersContainer.visibility = View.GONE
            binding.linkAdditionNumber.visibility = View.GONE
            binding.linkFirstNumber.visibility = View.GONE
            binding.linkedDescription.visibility = View.GONE
        }
    }

    /**
     * Builds the menu as ordered label and action pairs, and the dialog's item index selects the
     * pair at the same index, so the order of the adds below is the menu order. Copy is always
     * present, Set as default only for non-default numbers and Unlink only for linked numbers. For
     * a non-default linked number the list has three items, and which = 2 runs unlink.
     */
    private fun onPhoneNumberLongClick(number: IOwnedPhoneNumber) {
        val isDefaultNumber = number.phoneNumber == phonePreferencesProvider!!.defaultPhoneNumber?.phoneNumber

        val actions = mutableListOf<Pair<CharSequence, Runnable>>()

        actions.add(getString(R.string.Generic_Copy) to Runnable {
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the decorated number as plain text with an empty clip label, then confirms
            // with a short toast.
            clipboard.setPrimaryClip(ClipData.newPlainText("", number.phoneNumber.decoratedNumber))

            Toast.makeText(context!!, R.string.Generic_Copied, Toast.LENGTH_SHORT).show()
        })

        if (!isDefaultNumber) {
            actions.add(getString(R.string.Numbers_Active_SetAsDefault) to Runnable {
                // The three refreshes re-evaluate every isDefaultNumber flag. The number lists are
                // unchanged, so the refresh methods patch flags in place instead of rebuilding
                // views.
                phonePreferencesProvider!!.setDefaultPhoneNumber(number)
                refreshMelronoNumber()
                refreshRentedNumbers()
                refreshLinkedNumbers()
            })
        }

        if (number is LinkedNumber) {
            actions.add(getString(R.string.Numbers_Link_UnlinkThisNumberButton) to Runnable {
                // Unlinking asks for confirmation in a second dialog; cancelling or dismissing it
                // leaves the number linked.
                AlertDialog.Builder(context!!)
                    .setTitle(R.string.Numbers_Link_Unlink_AlertTitle)
                    .setMessage(getString(R.string.Numbers_Link_Unlink_AlertMessage, number.phoneNumber.decoratedNumber))
                    .setPositiveButton(R.string.Numbers_Link_Unlink_AlertUnlinkAction) { _, _ ->
                        unlinkNumber(number as LinkedNumber)
                    }
                    .setNegativeButton(R.string.Generic_Cancel, null)
                    .setCancelable(true)
                    .create()
                    .show()
            })
        }

        AlertDialog.Builder(context!!)
            .setItems(actions.map { it.first }.toTypedArray()) { _, which ->
                actions[which].second.run()
            }
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * The progress dialog opens on subscribe, and doFinally closes it on success, error or
     * disposal, so a stop during the request does not leave it open. Success needs no handling
     * here, and errors go to ServerErrorHandler with the current context.
     */
    private fun unlinkNumber(linkedNumber: LinkedNumber) {
        disposeOnStop(phoneRedirectProvider!!.unlinkPhoneNumber(linkedNumber)
            .observeOn(MainSchedulers.getUiScheduler())
            .doOnSubscribe { showProgressDialog(R.string.Generic_Progress, false) }
            .doFinally { dismissProgressDialog() }
            .subscribe({

            }, { error ->
                ServerErrorHandler.handleError(error, context!!, true, null)
            }))
    }

    companion object {
        const val DEFAULT_TAG = "root_phone_linking"
    }
}
