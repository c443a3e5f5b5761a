/*
 * Lets the user pick a plastic SIM or an eSIM before starting an order. onCreate records whether
 * this device has eSIM enabled. The view then loads delivery methods from orderProvider and turns
 * them into a set of SIM types that always includes plastic. If eSIM is missing from that set, the
 * screen replaces itself with the plastic order. Otherwise it adds one SimTypeView per type and
 * defaults the selection to plastic. refreshInterface picks which of the progress, error and
 * content views is visible, and refreshSelectedSimType keeps the buttons and the eSIM notice in
 * line with the selection. The load is registered with disposeOnStop, and onStop and onStart
 * together restart a load that was cut short.
 */
package com.melrono.ui.order

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.melrono.core.MainSchedulers
import com.melrono.model.order.IOrderProvider
import com.melrono.model.order.storage.DeliveryMethod
import com.melrono.model.order.storage.DeliveryType
import com.melrono.model.order.storage.SimCardType
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.order.databinding.FragmentSelectSimTypeBinding
import dagger.android.support.AndroidSupportInjection
import java.util.EnumSet
import javax.inject.Inject

class SelectSimTypeFragment : BaseFragment() {
    private var _binding: FragmentSelectSimTypeBinding? = null
    private val binding: FragmentSelectSimTypeBinding
        get() = _binding ?: throw Exception("View not created")

    /**
     * Buttons for the current view only; they are cleared in onDestroyView and rebuilt after a
     * load or on view recreation.
     */
    private val simTypeViews = arrayListOf<SimTypeView>()
    private var loadingAvailableTypes = false
    private var reloadOnStart = false
    private var esimSupported = false
    /**
     * Stays null until a load succeeds; when no load is running, null makes refreshInterface show
     * the error view.
     */
    private var availableSimTypes: EnumSet<SimCardType>? = null
    private var selectedSimType: SimCardType? = null
    /**
     * Non-null whenever the eSIM button exists, since eSIM enters availableSimTypes only when a
     * method of type ESIM was found.
     */
    private var esimDeliveryMethod: DeliveryMethod? = null

    @JvmField
    @Inject
    var orderProvider: IOrderProvider? = null

    override fun getTitle(): String? = getString(R.string.OrderSim_Title)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // EuiccManager is only available from API 28, so older devices count as not supporting
        // eSIM.
        esimSupported = if (Build.VERSION.SDK_INT >= 28) {
            val manager = context!!.getSystemService(Context.EUICC_SERVICE) as EuiccManager

            manager.isEnabled
        } else {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectSimTypeBinding.inflate(inflater, container, false)

        // Clears the red warning colour that verifyForm applies.
        binding.confirmCheckbox.setOnClickListener {
            binding.confirmCheckbox.setTextColor(
                ContextCompat.getColor(context!!, R.color.black)
            )
        }

        binding.nextStepButton.setOnClickListener {
            if (verifyForm()) {
                // Any other selection goes to the eSIM order with the delivery method found during
                // loading.
                if (selectedSimType == SimCardType.PLASTIC) {
                    routingActivity.pushFragment(
                        FirstOrderSimFragment.newPlasticPurchaseInstance()
                    )
                } else {
                    routingActivity.pushFragment(
                        FirstOrderSimFragment.newEsimPurchaseInstance(esimDeliveryMethod!!)
                    )
                }
            }
        }

        // After a successful load, a recreated view rebuilds both buttons from the stored state
        // with no new request.
        if (availableSimTypes == null) {
            loadAvailableSimTypes()
        } else {
            simTypeViews += addSimTypeButton(SimCardType.PLASTIC)
            simTypeViews += addSimTypeButton(SimCardType.ESIM)
        }

        // refreshSelectedSimType also runs here so the eSIM notice is set while the progress or
        // error view is showing.
        refreshInterface()
        refreshSelectedSimType()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
        simTypeViews.clear()
    }

    override fun onStart() {
        super.onStart()

        // A load cut short by onStop starts again here.
        if (reloadOnStart) {
            loadAvailableSimTypes()
        }
    }

    override fun onStop() {
        // Taken before the subscription is disposed on stop. For example, if the fragment is
        // stopped mid-request, the flag is still true, so onStart reloads.
        reloadOnStart = loadingAvailableTypes

        super.onStop()
    }

    private fun verifyForm(): Boolean {
        // Only an eSIM choice on a device without eSIM support needs the confirmation checkbox
        // ticked.
        if (selectedSimType == SimCardType.ESIM && !esimSupported) {
            if (binding.confirmCheckbox.isChecked) {
                return true
            } else {
                binding.confirmCheckbox.setTextColor(
                    ContextCompat.getColor(context!!, R.color.red_orange)
                )

                return false
            }
        }

        return true
    }

    private fun addSimTypeButton(simType: SimCardType): SimTypeView {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view = SimTypeView(context!!)
        view.simCardType = simType
        // Checking a button makes its type the selection; refreshSelectedSimType then sets every
        // button's checked state from it.
        view.setOnCheckedChangeListener { _, _ -> setSimType(simType) }

        binding.simTypesContainer.addView(view, params)

        return view
    }

    private fun setSimType(simType: SimCardType) {
        selectedSimType = simType

        refreshSelectedSimType()
    }

    private fun loadAvailableSimTypes() {
        loadingAvailableTypes = true
        // Cleared here so the next onStart does not start a second load on top of this one.
        reloadOnStart = false

        disposeOnStop(
            orderProvider!!.queryAvailableDeliveryMethods()
                .observeOn(MainSchedulers.uiScheduler)
                .subscribe({ deliveryMethods ->
                    loadingAvailableTypes = false
                    esimDeliveryMethod = deliveryMethods.firstOrNull { it.type == DeliveryType.ESIM }

                    // Each ESIM method maps to ESIM and every other type maps to PLASTIC, and the
                    // set merges duplicates. For example, two non-eSIM methods and one eSIM method
                    // give {PLASTIC, ESIM}.
                    availableSimTypes = deliveryMethods
                        .fold(EnumSet.noneOf(SimCardType::class.java)) { set, deliveryMethod ->
                            set.apply {
                                add(
                                    if (deliveryMethod.type == DeliveryType.ESIM) {
                                        SimCardType.ESIM
                                    } else {
                                        SimCardType.PLASTIC
                                    }
                                )
                            }
                        }

                    // Plastic is always offered, even when the response is empty or lists only
                    // eSIM.
                    if (!availableSimTypes!!.contains(SimCardType.PLASTIC)) {
                        availableSimTypes!!.add(SimCardType.PLASTIC)
                    }

                    // Without eSIM there is nothing to choose, so go straight to the plastic order
                    if (!availableSimTypes!!.contains(SimCardType.ESIM)) {
                        routingActivity.popFragment()
                        routingActivity.pushFragment(
                            FirstOrderSimFragment.newPlasticPurchaseInstance()
                        )

                        // For example, an empty response gives {PLASTIC}, so the screen redirects
                        // here without adding any buttons.
                        return@subscribe
                    }

                    simTypeViews += addSimTypeButton(SimCardType.PLASTIC)
                    simTypeViews += addSimTypeButton(SimCardType.ESIM)

                    // An earlier selection is kept; plastic is only the default when nothing was
                    // chosen.
                    if (selectedSimType == null) {
                        setSimType(SimCardType.PLASTIC)
                    }

                    refreshInterface()
                }, { throwable ->
                    loadingAvailableTypes = false
                    // availableSimTypes is left unchanged, so a failure before any successful load
                    // leaves it null and shows the error view.
                    binding.errorView.setError(throwable)

                    refreshInterface()
                })
        )
    }

    private fun refreshInterface() {
        // Loading is checked first, so a running load hides the error view even when no types are
        // known yet.
        when {
            loadingAvailableTypes -> {
                binding.scrollView.visibility = View.INVISIBLE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
            }

            availableSimTypes == null -> {
                binding.scrollView.visibility = View.INVISIBLE
                binding.errorView.visibility = View.VISIBLE
                binding.progressView.visibility = View.GONE
            }

            else -> {
                binding.scrollView.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.progressView.visibility = View.GONE

                refreshSelectedSimType()
            }
        }
    }

    private fun refreshSelectedSimType() {
        for (view in simTypeViews) {
            // At most one button ends up checked; none are checked while the selection is null.
            view.isChecked = view.simCardType == selectedSimType
        }

        if (selectedSimType == SimCardType.ESIM) {
            binding.deviceSupportText.visibility = View.VISIBLE

            // The checkbox appears only for an unsupported device, matching the case verifyForm
            // checks.
            if (esimSupported) {
                binding.deviceSupportText.setText(R.string.OrderSim_StepType_EsimSupported)
                binding.confirmCheckbox.visibility = View.GONE
            } else {
                binding.deviceSupportText.setText(R.string.OrderSim_StepType_EsimNotSupported)
                binding.confirmCheckbox.visibility = View.VISIBLE
            }
        } else {
            binding.deviceSupportText.visibility = View.GONE
            binding.confirmCheckbox.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SelectSimTypeFragment {
            return SelectSimTypeFragment()
        }
    }
}
