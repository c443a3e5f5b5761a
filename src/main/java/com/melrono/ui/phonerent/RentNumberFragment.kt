/*
 * Runs the screen for renting a phone number. On start it refreshes the country list once,
 * ignoring failures, then follows the stored list and shows either the country selector or an
 * error. Picking a country loads an available number, shows it and builds one plan view per
 * subscription plan, with the first plan preselected. The rent button subscribes to the chosen
 * number and plan, then swaps this screen for the rented number's details. The selection fields
 * are shared by these callbacks, and the rent button stays hidden until a number has loaded,
 * because it reads them.
 */
package com.melrono.ui.phonerent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.FragmentRentNumberBinding
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.phonerent.IPhoneRentProvider
import com.melrono.model.phonerent.storage.AvailableRentedNumber
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan
import com.melrono.ui.alerts.AlertDialogFragment
import com.melrono.ui.base.BaseFragment
import com.melrono.utils.country.Country
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RentNumberFragment : BaseFragment() {
    @Inject
    lateinit var phoneRentProvider: IPhoneRentProvider

    private var _binding: FragmentRentNumberBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView, so view callbacks must only run
     * while the view exists.
     */
    private val binding get() = _binding ?: throw Exception("View not created")
    private var adapter: RentNumberCountryAdapter? = null
    /**
     * Remembered so that picking the same country again does not reload a number.
     */
    private var selectedCountry: Country? = null
    /**
     * Set by loadAvailableNumber and by the plan views, and read by the rent button.
     */
    private var selectedNumber: AvailableRentedNumber? = null
    private var selectedSubscriptionPlan: RentedNumberSubscriptionPlan? = null
    /**
     * Kept in the same order as the children of plansContainers, so that a selection can re-sync
     * every radio button.
     */
    private val subscriptionPlanViews = ArrayList<RentNumberSubscriptionPlanView>()

    companion object {
        fun newInstance(): RentNumberFragment {
            return RentNumberFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects phoneRentProvider before any lifecycle code can read it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRentNumberBinding.inflate(inflater, container, false)

        binding.countrySelector.setOnOpenListener {
            // Nothing to do
        }
        adapter = RentNumberCountryAdapter()
        binding.countrySelector.adapter = adapter
        binding.countrySelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position indexes straight into the adapter's country list.
                setSelectedCountry(adapter!!.countries[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to do
            }
        }

        binding.phoneNumberRefreshIcon.setOnClickListener {
            // A manual refresh reloads the current country, and its errors are passed to the
            // handler with the opposite flag from an automatic load.
            loadAvailableNumber(isRefresh = true)
        }

        binding.rent.setOnClickListener {
            disposeOnStop(
                phoneRentProvider.subscribeToNumber(selectedNumber!!, selectedSubscriptionPlan!!)
                    .observeOn(MainSchedulers.uiScheduler)
                    .doOnSubscribe {
                        showProgressDialog(R.string.Generic_Progress, false)
                    }
                    .doFinally {
                        dismissProgressDialog()
                    }
                    .subscribe(
                        { number ->
                            routingActivity.popFragment()
                            // Popping first means the details screen replaces this one instead of
                            // stacking above it.
                            routingActivity.pushFragment(RentedNumberDetailsFragment.newInstance(number))
                            AlertDialogFragment.showSimpleMessage(
                                context!!,
                                R.string.Numbers_Rent_RentSuccessfullyStarted,
                                null
                            )
                        },
                        { e ->
                            ServerErrorHandler.handleError(e, context!!, true, null)
                        })
            )
        }

        // Everything stays hidden until the first country snapshot arrives in onStart.
        binding.countrySelectorContainer.isVisible = false
        binding.countrySelectorError.isVisible = false
        binding.phoneNumberContainer.isVisible = false
        binding.plansTitle.isVisible = false
        binding.plansContainers.isVisible = false
        binding.plansDescription.isVisible = false
        binding.rent.isVisible = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to views that are being destroyed; onCreateView rebuilds them.
        adapter = null
        subscriptionPlanViews.clear()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // andThen subscribes to the observable only after the update finishes or fails, so the
        // first snapshot can already hold refreshed data. Swallowing errors still lets cached data
        // show when the network fails.
        disposeOnStop(
            // Update once, silently
            phoneRentProvider
                .countriesWithRentNumbersNetworkResource
                .update()
                .ignoreElement()
                .onErrorComplete()

                .andThen(phoneRentProvider.countriesWithRentNumbersNetworkResource.observable)
                .observeOn(MainSchedulers.uiScheduler)
                .subscribe { snapshot ->
                    if (snapshot.data != null) {
                        // A snapshot with null data keeps the previous list instead of wiping it.
                        adapter!!.countries = snapshot.data
                    }
                    // Visibility follows the adapter's contents, not the snapshot. For example, a
                    // null first snapshot with an empty adapter shows the error label.
                    if (adapter!!.countries.isNotEmpty()) {
                        binding.countrySelectorContainer.isVisible = true
                        binding.countrySelectorError.isVisible = false
                        binding.phoneNumberContainer.isVisible = true
                    } else {
                        binding.countrySelectorContainer.isVisible = false
                        binding.countrySelectorError.isVisible = true
                        binding.phoneNumberContainer.isVisible = false
                    }
                }
        )
    }

    override fun getTitle(): String =
        getString(R.string.Numbers_Rent_Title)

    private fun setSelectedCountry(value: Country?) {
        // Stops a repeated selection of an equal country from starting a second load.
        if (selectedCountry == value) {
            return
        }
        selectedCountry = value
        if (value == null) {
            return
        }

        loadAvailableNumber(isRefresh = false)
    }

    /**
     * isRefresh is true only for a tap on the refresh icon.
     */
    private fun loadAvailableNumber(isRefresh: Boolean) {
        disposeOnStop(
            phoneRentProvider.loadAvailableNumber(selectedCountry!!)
                .observeOn(MainSchedulers.uiScheduler)
                .doOnSubscribe {
                    // Clears the old number and hides the plans and the rent button while loading,
                    // so a stale number and plan cannot be rented.
                    binding.phoneNumberText.setText("")
                    binding.phoneNumberRefreshIcon.isInvisible = true
                    binding.phoneNumberRefreshProgress.isInvisible = false
                    binding.plansTitle.isVisible = false
                    binding.plansContainers.isVisible = false
                    binding.plansDescription.isVisible = false
                    binding.rent.isVisible = false
                }
                .doFinally {
                    // Runs after both success and error, so the refresh icon always comes back.
                    binding.phoneNumberRefreshIcon.isVisible = true
                    binding.phoneNumberRefreshProgress.isInvisible = true
                }
                .subscribe(
                    { selectedNumber ->
                        this.selectedNumber = selectedNumber
                        binding.phoneNumberText.setText(selectedNumber.phoneNumber.getDecoratedNumber())
                        // The first plan is preselected, which requires the list to be non-empty.
                        // It is set before displaySubscriptionPlans so that view starts checked.
                        this.selectedSubscriptionPlan = selectedNumber.subscriptionPlans[0]
                        displaySubscriptionPlans(selectedNumber.subscriptionPlans)
                        binding.plansTitle.isVisible = true
                        binding.plansContainers.isVisible = true
                        binding.plansDescription.isVisible = true
                        binding.rent.isVisible = true
                    },
                    { e ->
                        ServerErrorHandler.handleError(e, context!!, !isRefresh, null)
                    })
        )
    }

    private fun displaySubscriptionPlans(subscriptionPlans: List<RentedNumberSubscriptionPlan>) {
        // Both the container and the list are cleared together, so they stay in step on each
        // reload.
        binding.plansContainers.removeAllViews()
        subscriptionPlanViews.clear()

        for (subscriptionPlan in subscriptionPlans) {
            val view = RentNumberSubscriptionPlanView(context!!)
            view.subscriptionPlan = subscriptionPlan
            view.isSubscriptionPlanSelected = subscriptionPlan == selectedSubscriptionPlan
            // The views are not grouped, so each selection stores the plan and then re-checks
            // every view; only the view whose plan equals it stays checked.
            view.onSubscriptionPlanSelected = { selectedSubscriptionPlan ->
                this.selectedSubscriptionPlan = selectedSubscriptionPlan
                for (subscriptionPlanView in subscriptionPlanViews) {
                    subscriptionPlanView.isSubscriptionPlanSelected =
                        subscriptionPlanView.subscriptionPlan == this.selectedSubscriptionPlan
                }
            }

            subscriptionPlanViews.add(view)
            binding.plansContainers.addView(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
