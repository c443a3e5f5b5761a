/*
 * Shows one rented phone number and lets the user switch, resume or cancel its subscription plan.
 * onStart reloads the number from the provider using the PhoneNumber that newInstance put in the
 * arguments, fills the header and status texts, and then calls loadSubscriptionPlans, which builds
 * one selectable view per offered plan. The fragment shares three pieces of state: rentedNumber,
 * the selected plan and the list of plan views. Server replies and plan taps both end in
 * refreshChangePlanButton, which picks the buttons to show. Change and cancel replies replace
 * rentedNumber and redraw the texts and buttons.
 */
package com.melrono.ui.phonerent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.FragmentRentedNumberDetailsBinding
import com.melrono.model.entities.PhoneNumber
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.phonerent.IPhoneRentProvider
import com.melrono.model.phonerent.storage.RentedNumber
import com.melrono.model.phonerent.storage.RentedNumberStatus
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan
import com.melrono.ui.base.BaseFragment
import com.melrono.utils.DateFormatUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RentedNumberDetailsFragment: BaseFragment() {

    override fun getTitle(): String =
        getString(R.string.Numbers_Rent_Title)

    private var _binding: FragmentRentedNumberDetailsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because _binding is only
     * non-null in between.
     */
    private val binding: FragmentRentedNumberDetailsBinding get() = _binding ?: throw Exception("View not created")

    /**
     * Filled by the injection call in onCreate, and dereferenced with !! wherever it is used.
     */
    @Inject @JvmField var phoneRentProvider: IPhoneRentProvider? = null

    /**
     * Assigned only from server replies, in onStart and performChangePlanAction.
     * loadSubscriptionPlans checks isInitialized, but the refresh methods read it without a check.
     */
    private lateinit var rentedNumber: RentedNumber

    /**
     * Lives on the fragment rather than the view, so a choice made earlier survives view
     * recreation, and later loads do not overwrite it.
     */
    private var selectedSubscriptionPlan: RentedNumberSubscriptionPlan? = null

    /**
     * Mirrors the children of plansContainers, so a tap can update the checked state of every plan
     * view.
     */
    private val subscriptionPlanViews = mutableListOf<RentNumberSubscriptionPlanView>()

    /**
     * Non-null while a plan request is in flight. loadSubscriptionPlans uses it as a guard against
     * parallel loads, and doFinally resets it.
     */
    private var subscriptionPlansLoading: Disposable? = null

    override fun onCreate(savedState: Bundle?) {
        // Injects before super.onCreate, so phoneRentProvider is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRentedNumberDetailsBinding.inflate(inflater, container, false)
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSubscriptionPlans()
        }
        binding.changePlan.setOnClickListener() { }
        // The plan section stays hidden until loadSubscriptionPlans succeeds and reveals it.
        binding.plansTitle.visibility = View.GONE
        binding.plansContainers.visibility = View.GONE
        binding.plansDescription.visibility = View.GONE
        binding.changePlanContainer.visibility = View.GONE
        // Acts on whichever plan is selected at tap time: the number's next or current plan, the
        // first offered plan, or one the user tapped.
        binding.changePlan.setOnClickListener { changeSubscriptionPlan(selectedSubscriptionPlan!!) }
        binding.cancelSubscription.setOnClickListener { cancelSubscription() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptionPlanViews.clear()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The spinner covers both loading the number and loading the plans. Only the doFinally in
        // loadSubscriptionPlans turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
        val phoneRentProvider = this.phoneRentProvider!!
        // The key matches the one written by newInstance.
        val number = this.arguments!!.getSerializable(ARGUMENT_NUMBER) as PhoneNumber

        disposeOnStop(phoneRentProvider.loadRentedNumber(number)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe() { it ->
                    rentedNumber = it
                    binding.phoneCountryFlag.countryCode = it.countryCode
                    binding.phoneNumberText.text = it.phoneNumber.decoratedNumber
                    // Keeps an earlier choice. Otherwise it prefers the scheduled plan, so with
                    // current = monthly and next = yearly, yearly is preselected.
                    if (selectedSubscriptionPlan == null) {
                        setSelectedSubscriptionPlan(it.nextPlan ?: it.currentPlan)
                    }

                    refreshCurrentSubscriptionStateDescription()

                    // Runs only after rentedNumber has been assigned, which the guard in
                    // loadSubscriptionPlans requires.
                    loadSubscriptionPlans()
                }
        )
    }

    override fun onStop() {
        super.onStop()
        // The plan request is held in its own field, so it is disposed here. doFinally also runs
        // on dispose, which clears the field so the next onStart can load again.
        subscriptionPlansLoading?.dispose()
    }

    /**
     * The upper text depends on status and the current plan's period. The lower text takes the
     * first matching case in order: expired, then no next charge (the rental ends), then a pending
     * plan switch, then a plain next charge date. For example, ACTIVE with nextCharge set and
     * nextPlan set shows the date plus the new plan's period.
     */
    private fun refreshCurrentSubscriptionStateDescription() {
        // Any status other than ACTIVE shows the expired text. An ACTIVE number without a current
        // plan shows an empty text.
        binding.currentPlanDescription.text = if (rentedNumber.status == RentedNumberStatus.ACTIVE) {
            if (rentedNumber.currentPlan != null) {
                getString(R.string.Numbers_Rent_PlanDescription, DateFormatUtils.formatPeriod(rentedNumber.currentPlan?.duration))
            } else {
                ""
            }
        } else {
            getString(R.string.Numbers_Rent_Expired)
        }
        binding.currentPlanNextPayment.text = if (rentedNumber.status == RentedNumberStatus.EXPIRED) {
            getString(R.string.Numbers_Rent_DeactivationDate, DateFormatUtils.formatDateLong(rentedNumber.dateExpires))
        } else if (rentedNumber.nextCharge == null) {
            getString(R.string.Numbers_Rent_EndsAtDescription, DateFormatUtils.formatDateLong(rentedNumber.dateExpires))
        } else if (rentedNumber.nextPlan != null) {
            getString(R.string.Numbers_Rent_NextChargeWithPlanChangeDescription, DateFormatUtils.formatDateLong(rentedNumber.dateExpires), DateFormatUtils.formatPeriod(rentedNumber.nextPlan!!.duration))
        } else {
            getString(R.string.Numbers_Rent_NextChargeAt, DateFormatUtils.formatDateLong(rentedNumber.dateExpires))
        }
    }

    private fun loadSubscriptionPlans() {
        // Ignores a call while a request is running or before the number has loaded, for example a
        // pull-to-refresh before onStart's reply arrives.
        if (subscriptionPlansLoading != null || !::rentedNumber.isInitialized) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = true
        subscriptionPlansLoading = phoneRentProvider!!.loadAvailableSubscriptionPlans(rentedNumber)
                .observeOn(MainSchedulers.getUiScheduler())
                .doFinally() {
                    subscriptionPlansLoading = null
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                .subscribe( { plans ->
                    if (selectedSubscriptionPlan == null) {
                        // Preselects the first offered plan only when neither the user nor the
                        // number supplied one. An empty list leaves the selection null.
                        setSelectedSubscriptionPlan(plans.firstOrNull())
                    }
                    displaySubscriptionPlans(plans)

                    binding.plansTitle.visibility = View.VISIBLE
                    binding.plansContainers.visibility = View.VISIBLE
                    binding.plansDescription.visibility = View.VISIBLE
                    binding.changePlanContainer.visibility = View.VISIBLE
                }, { error ->
                    ServerErrorHandler.handleError(error, context!!, false, null)
                })
    }

    private fun setSelectedSubscriptionPlan(plan: RentedNumberSubscriptionPlan?) {
        selectedSubscriptionPlan = plan
        refreshChangePlanButton()
    }

    /**
     * Without a selection it returns early and leaves the buttons as they are. A missing
     * nextCharge always shows the change button with resume text, whatever plan is selected.
     * Otherwise, selecting the active plan shows only cancel, and any other plan shows the change
     * button.
     */
    private fun refreshChangePlanButton() {
        if (selectedSubscriptionPlan == null) {
            return
        }
        // The active plan is the scheduled next plan if one exists, otherwise the current one.
        val activePlan = rentedNumber.nextPlan ?: rentedNumber.currentPlan
        if (rentedNumber.nextCharge == null) {
            binding.changePlan.visibility = View.VISIBLE
            binding.cancelSubscription.visibility = View.GONE
            binding.changePlan.text = getString(R.string.Numbers_Rent_ResumeSubscription)
        } else if (activePlan?.id == selectedSubscriptionPlan?.id) {
            binding.changePlan.visibility = View.GONE
            binding.cancelSubscription.visibility = View.VISIBLE
        } else {
            binding.changePlan.visibility = View.VISIBLE
            binding.cancelSubscription.visibility = View.GONE
            binding.changePlan.text = getString(R.string.Numbers_Rent_ChangeSubscription)
        }
    }

    private fun displaySubscriptionPlans(plans: List<RentedNumberSubscriptionPlan>) {
        binding.plansContainers.removeAllViews()
        subscriptionPlanViews.clear()
        for (plan in plans) {
            val view = RentNumberSubscriptionPlanView(context!!)
            view.subscriptionPlan = plan
            // The initial mark compares ids. After a tap, views compare subscriptionPlan with ==
            // against the selection.
            view.isSubscriptionPlanSelected = plan.id == selectedSubscriptionPlan?.id
            view.onSubscriptionPlanSelected = {
                setSelectedSubscriptionPlan(it)
                for (v in subscriptionPlanViews) {
                    v.isSubscriptionPlanSelected = v.subscriptionPlan == selectedSubscriptionPlan
                }
            }
            subscriptionPlanViews.add(view)
            // Each plan view fills the container's width and takes its own height.
            binding.plansContainers.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun changeSubscriptionPlan(plan: RentedNumberSubscriptionPlan) {
        performChangePlanAction(phoneRentProvider!!.changeSubscription(rentedNumber, plan))
    }

    private fun cancelSubscription() {
        performChangePlanAction(phoneRentProvider!!.cancelSubscription(rentedNumber))
    }

    /**
     * doOnSubscribe hides both buttons and shows progress. doFinally hides progress and recomputes
     * the buttons, even on error. On success the buttons are computed from the new number.
     */
    private fun performChangePlanAction(action: Single<RentedNumber>) {
        disposeOnStop(action
                .observeOn(MainSchedulers.getUiScheduler())
                .doOnSubscribe() {
                    binding.changePlanProgress.visibility = View.VISIBLE
                    binding.changePlan.visibility = View.GONE
                    binding.cancelSubscription.visibility = View.GONE
                    binding.changePlanContainer.isClickable = false
                }.doFinally() {
                    binding.changePlanProgress.visibility = View.GONE
                    binding.changePlanContainer.isClickable = true
                    refreshChangePlanButton()
                }
                .subscribe(
                    { newNumber ->
                        rentedNumber = newNumber
                        refreshCurrentSubscriptionStateDescription()
                        refreshChangePlanButton()
                    },
                    { error ->
                        ServerErrorHandler.handleError(error, context!!, true, null)
                    }
        ))

    }

    companion object {
        private const val ARGUMENT_NUMBER = "phone_number"

        /**
         * Only the PhoneNumber is stored in the arguments. onStart reloads the full RentedNumber
         * from the provider.
         */
        fun newInstance(number: RentedNumber) = RentedNumberDetailsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARGUMENT_NUMBER, number.phoneNumber)
            }
        }
    }

}
