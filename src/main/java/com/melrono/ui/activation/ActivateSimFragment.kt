/*
 * Runs a multi-step SIM activation form as a ViewPager with one page per ActivationStep, either as
 * a first activation or as a passport-only update, chosen by the fragment argument. When the view
 * is created, the saved activation data and the server-side errors are loaded together, a starting
 * step is picked, and only then is the pager built and shown. The bottom bar moves between steps
 * after the visible page checks its form. The activate button validates every step in range, then
 * sends either an activation or a new passport. Server field errors are mapped back onto the form,
 * and the data is saved on every stop.
 */
package com.melrono.ui.activation

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melrono.analytics.ConsolidatedAnalytics
import com.melrono.analytics.SimpleEvent
import com.melrono.analytics.SingleFireAnalyticsEvent
import com.melrono.core.MainSchedulers
import com.melrono.model.network.errors.ServerErrorHandler
import com.melrono.model.network.errors.ServerErrorType
import com.melrono.model.user.activation.IActivationProvider
import com.melrono.model.user.activation.status.IActivationStatusProvider
import com.melrono.model.user.activation.status.storage.ActivationError
import com.melrono.model.user.activation.status.storage.ActivationField
import com.melrono.model.user.activation.status.storage.ActivationStep
import com.melrono.model.user.activation.storage.ActivationData
import com.melrono.ui.activation.databinding.FragmentActivateSimBinding
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.leaflet.CongratsActivity
import com.melrono.utils.TextInputUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Hosts the step pages and keeps the selected step, the loaded data and any pending completion
 * between lifecycle callbacks.
 */
class ActivateSimFragment : BaseFragment() {

    companion object {
        private const val ARGUMENT_FIRST_ACTIVATON = "first_activation"

        /**
         * With no argument the fragment runs as a first activation; pass false to show only the
         * passport step.
         */
        @JvmStatic
        fun newInstance(firstActivation: Boolean = true) = ActivateSimFragment().apply { arguments = bundleOf(ARGUMENT_FIRST_ACTIVATON to firstActivation) }
    }

    /**
     * Only these two steps have completion events: SIM_CARD is tracked when Next leaves it, and
     * the last step's entry is tracked by the activate button, so a passport-only run tracks
     * nothing here.
     */
    private val stepEvents by lazy {
        mapOf(ActivationStep.SIM_CARD to SingleFireAnalyticsEvent<Void>(SimpleEvent.ACTIVATION_STEP1_COMPLETED),
            ActivationStep.ADDRESS to SingleFireAnalyticsEvent<Void>(SimpleEvent.ACTIVATION_STEP4_COMPLETED))
    }

    /**
     * Falls back to true when arguments or the key are missing, matching the newInstance default.
     */
    internal val isFirstActivation by lazy { arguments?.getBoolean(ARGUMENT_FIRST_ACTIVATON, true) ?: true }
    // A first activation walks the SIM card and address steps; a passport update shows only the
    // passport step.
    private val firstStep by lazy { if (isFirstActivation) ActivationStep.SIM_CARD else ActivationStep.PASSPORT }
    private val lastStep by lazy { if (isFirstActivation) ActivationStep.ADDRESS else ActivationStep.PASSPORT }

    @Inject lateinit var activationProvider: IActivationProvider
    @Inject lateinit var activationStatusProvider: IActivationStatusProvider

    private var _binding : FragmentActivateSimBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so view access from a late callback
     * fails loudly instead of touching a stale layout.
     */
    private val binding get() = _binding ?: throw Exception("View not created")

    /**
     * Held on the fragment rather than the view, so it survives view recreation and is only loaded
     * once per fragment instance.
     */
    private var activationData: ActivationData? = null
    private var currentStep : ActivationStep? = null
    private var adapter: PagerAdapter? = null

    /**
     * Set when a request succeeds while the fragment is not started, so onStart can finish the
     * navigation later.
     */
    private var isActivationComplete: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so both providers are set before the rest of the
        // lifecycle uses them.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under the same key onViewCreated reads back when it has no step yet.
        outState.putSerializable("currentStep", currentStep)
    }

    /**
     * Returns the wrapped drawable, and the tint is applied to that wrapper, so callers must use
     * the return value rather than the receiver.
     */
    private fun Drawable.tintDrawable(color: Int): Drawable {
        DrawableCompat.wrap(this).let {
            DrawableCompat.setTint(it, color)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_ATOP)

            return it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentActivateSimBinding.inflate(inflater, container, false)

        binding.previousStepButton.setTextColor(resources.getColor(R.color.light_grey))
        binding.previousStepButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_chevron_left)!!
                    .tintDrawable(resources.getColor(R.color.light_grey)), null, null, null)
        binding.nextStepButton.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_chevron_right), null)

        binding.nextStepButton.setOnClickListener {
            // currentFragment is the page the adapter last made primary, so only the visible
            // step's form is verified before moving on.
            if (adapter!!.currentFragment!!.verifyForm()) {
                stepEvents[currentStep]?.track()
                stepForward()
            }
        }

        binding.previousStepButton.setOnClickListener {
            stepBackward()
        }

        binding.activateButton.setOnClickListener {
            val errors = ArrayList<ActivationError>()

            // Collects local validation errors for every step whose ordinal lies between firstStep
            // and lastStep inclusive, not just the visible page.
            for (s in firstStep.ordinal..lastStep.ordinal)
                errors.addAll(activationProvider.validateActivationData(activationData!!, ActivationStep.values[s]))

            if (errors.size == 0) {
                stepEvents[lastStep]?.track()

                if (isFirstActivation)
                    activate()
                else
                    submitNewPassport()
            }
            else {
                // Moves the pager to the earliest failing step and publishes the errors instead of
                // submitting.
                displayErrors(errors)
            }
        }

        // Kept hidden until initializeInterface runs, so no page shows before the data and
        // starting step are known.
        binding.viewPager.visibility = View.INVISIBLE
        binding.bottomBar.visibility = View.INVISIBLE

        // Keeps one page on each side alive, so neighbouring step forms keep their state while the
        // user pages back and forth.
        binding.viewPager.offscreenPageLimit = 1

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A step still held in the field (view recreated from the back stack) wins over saved
        // state; otherwise the saved step or firstStep is used.
        if (currentStep == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("currentStep"))
                currentStep = (savedInstanceState.getSerializable("currentStep") as ActivationStep)
            else
                currentStep = firstStep
        }

        // Only a fragment without data loads it; zip waits for both the stored data and the first
        // emission of the server errors, and firstOrError turns an empty errors stream into a
        // failure.
        if (activationData == null) {
            disposeOnDestroyView(
                Single.zip(activationProvider.loadCurrentActivationData(),
                    activationStatusProvider.activationErrorsObserver().firstOrError(), { data, errors -> Pair(data, errors) })
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe({ (data, errors) ->
                        activationData = data
                        // Once data arrives, any step set above is replaced, so the starting page
                        // comes only from this logic.
                        currentStep = firstStep

                        // On the first activation, skip ahead to the first step that has errors
                        if (isFirstActivation) {
                            // On a first activation, skip past every leading step that passes
                            // local validation and has no server error. For example, if SIM_CARD
                            // is clean and ADDRESS has a server error, the pager opens on
                            // ADDRESS. If every step is clean, the pager stays on lastStep.
                            for (step in ActivationStep.values.filter { it.ordinal in firstStep.ordinal..lastStep.ordinal }) {
                                // A step counts as clean only when both local validation and the
                                // server error list are empty for it.
                                val stepErrors = ArrayList<ActivationError>()
                                stepErrors.addAll(activationProvider.validateActivationData(activationData!!, step))
                                stepErrors.addAll(errors.filter { it.step == step })

                                if (stepErrors.isEmpty()) {
                                    currentStep = currentStep!!.nextStep()?.takeIf { it <= lastStep } ?: lastStep
                                }
                                else
                                    break
                            }
                        }

                        // Runs only after currentStep has its final value, because the adapter and
                        // first page depend on it.
                        initializeInterface()
                    }, { error ->
                        ServerErrorHandler.handleError(error, context, true, null)
                    }))
        }
        else {
            // Data is already in memory, so only the adapter and page need rebuilding for the new
            // view.
            initializeInterface()
        }
    }

    override fun onStart() {
        super.onStart()

        // Delay showing the congrats page until the fragment is fully started
        if (isActivationComplete) {
            // Completes a navigation deferred by a request that succeeded while stopped; only a
            // first activation opens the congrats screen.
            this.routingActivity.popFragment()
            if (isFirstActivation)
                CongratsActivity.startActivity(context)
        }
        else
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_START)
    }

    override fun onStop() {
        super.onStop()
        // Persists edits on every stop so a later instance loads them through
        // loadCurrentActivationData.
        activationData?.let { activationProvider.saveActivationData(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is tied to the destroyed view's pager and is rebuilt by initializeInterface.
        adapter = null
        _binding = null
    }

    override fun getTitle(): String {
        // The title shows a 1-based position among the steps this screen walks: on a first
        // activation the ADDRESS page reads as 2 of 2.
        return when {
            // Before the pager exists the title shows a loading text instead of a position.
            currentStep == null || adapter == null
                -> getString(R.string.ActivateSim_StepTitle_Loading)

            else
                -> getString(
                R.string.ActivateSim_StepTitle,
                ActivationStep.values.indexOf(currentStep!!) - ActivationStep.values.indexOf(firstStep) + 1,
                ActivationStep.values.indexOf(lastStep) - ActivationStep.values.indexOf(firstStep) + 1)
        }
    }

    private fun initializeInterface() {
        adapter = PagerAdapter(childFragmentManager)
        binding.viewPager.adapter = adapter
        // The first page is placed without animation so the pager does not visibly scroll from
        // page zero.
        setCurrentStep(currentStep!!, false)

        binding.viewPager.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.VISIBLE
    }

    /**
     * Hides Previous on the first step and swaps Next for Activate on the last step, so navigation
     * buttons never lead outside firstStep..lastStep.
     */
    private fun refreshBottomBar() {
        if (currentStep == firstStep)
            binding.previousStepButton.visibility = View.GONE
        else
            binding.previousStepButton.visibility = View.VISIBLE

        if (currentStep == lastStep) {
            binding.nextStepButton.visibility = View.GONE
            binding.activateButton.visibility = View.VISIBLE
        }
        else {
            binding.nextStepButton.visibility = View.VISIBLE
            binding.activateButton.visibility = View.GONE
        }
    }

    private fun stepForward() {
        // nextStep returning null means there is no following step, and the click then does
        // nothing.
        currentStep?.nextStep()?.let {
            TextInputUtils.hideKeyboard(routingActivity)
            setCurrentStep(it)

            routingActivity.title = title
        }
    }

    private fun stepBackward() {
        // previousStep returning null leaves the step unchanged.
        currentStep?.previousStep()?.let {
            TextInputUtils.hideKeyboard(routingActivity)
            setCurrentStep(it)

            routingActivity.title = title
        }
    }

    private fun activate() {
        TextInputUtils.hideKeyboard(routingActivity)
        showProgressDialog(R.string.Generic_Progress, false)

        // Tied to the fragment rather than the view, so the request keeps running if the view is
        // destroyed meanwhile, and doFinally closes the progress dialog on success and failure
        // alike.
        disposeOnDestroy(activationProvider.activateSim(activationData!!).observeOn(MainSchedulers.getUiScheduler())
                .doFinally { dismissProgressDialog() }
                .subscribe({
                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_COMPLETE)
                    // Fragment transactions are only run while started; otherwise the flag hands
                    // the work to onStart.
                    if (isStarted()) {
                        this.routingActivity.popFragment()
                        CongratsActivity.startActivity(context)
                    }
                    else
                        isActivationComplete = true
                },   { error ->
                    ServerErrorHandler.handleError(error, context, true) { serverError ->
                        if (serverError.type == ServerErrorType.UNPROCESSABLE_PARAMETER) {
                            // Parse the error
                            val errorObject: JSONObject
                            try {
                                // The message value is itself a JSON string that is parsed again
                                // here to get an object keyed by field.
                                errorObject = JSONObject(serverError.rawResponse.getString("message"))
                            } catch (e: JSONException) {
                                Timber.e(e, "Failed to parse error message")
                                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_OTHER_ERROR)
                                return@handleError false
                            }

                            // Get a field error
                            ActivationField.values().forEach { field ->
                                getFieldError(errorObject, field.key)?.let {
                                    displayErrors(listOf(ActivationError(field, it)))
                                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(
                                        when(field) {
                                            ActivationField.ICCID,
                                            ActivationField.PUK -> SimpleEvent.ACTIVATION_SIM_ERROR
                                            ActivationField.PASSPORT,
                                            ActivationField.EXPIRY_DATE -> SimpleEvent.ACTIVATION_PASSPORT_ERROR
                                            else -> SimpleEvent.ACTIVATION_OTHER_ERROR
                                        })
                                    // The callback returns true only when a field error was put on
                                    // the form, and false for every other outcome.
                                    return@handleError true
                                }
                            }

                            return@handleError false
                        }
                        // Only reached for errors that are not UNPROCESSABLE_PARAMETER; this
                        // branch only records analytics.
                        if (serverError.type == ServerErrorType.NETWORK_ERROR) {
                            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_NETWORK_ERROR)
                        }
                        else {
                            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.ACTIVATION_OTHER_ERROR)
                        }

                        false
                    }
                }))
    }

    private fun submitNewPassport() {
        TextInputUtils.hideKeyboard(routingActivity)
        showProgressDialog(R.string.Generic_Progress, false)

        // Same flow as activate but without field-error mapping; a success pops the screen and
        // opens no congrats page.
        disposeOnDestroy(activationProvider.submitNewPassport(activationData!!).observeOn(MainSchedulers.getUiScheduler())
            .doFinally { dismissProgressDialog() }
            .subscribe({
                if (isStarted())
                    this.routingActivity.popFragment()
                else
                    isActivationComplete = true
            },   { error ->
                ServerErrorHandler.handleError(error, context, true, null)
            }))
    }

    /**
     * Returns the first error message for a given field.
     *
     * @param errorObject The JSON object to inspect
     * @param field The name of the field to inspect
     * @return The first field error or null if no error is present for this field
     * @throws RuntimeException If the field value has an unknown type
     */
    private fun getFieldError(errorObject: JSONObject, field: String): String? {
        // A missing key yields null, so callers can probe every field.
        if (errorObject.has(field)) {
            try {
                val o = errorObject[field]
                if (o is JSONArray) {
                    // For an array the first message wins, so a value such as ["a", "b"] yields
                    // "a"; an empty array makes getString throw, which surfaces as
                    // RuntimeException below.
                    return o.getString(0)
                }
                if (o is String) {
                    return o as String
                }
                // Any value that is neither an array nor a string is rejected, and the catch turns
                // it into an unchecked exception.
                throw JSONException("Unknown type: $o")
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
        return null
    }

    /**
     * Jumps to the lowest-ordinal step among the errors, starting from lastStep, so an empty list
     * lands on lastStep, and then hands the list to the status provider that onViewCreated reads
     * errors from.
     */
    fun displayErrors(errors: List<ActivationError>) {
        var newStep = lastStep
        errors.forEach { if (it.step.ordinal < newStep.ordinal) newStep = it.step }

        setCurrentStep(newStep)
        activationStatusProvider.setActivationErrors(errors)
    }

    /**
     * The pager position is the step's ordinal, so positions line up with getItem only while
     * ActivationStep.values is in ordinal order.
     */
    private fun setCurrentStep(step: ActivationStep, animate: Boolean = true) {
        currentStep = step
        refreshBottomBar()
        binding.viewPager.setCurrentItem(currentStep!!.ordinal, animate)
        routingActivity.title = title
    }

    /**
     * Builds one page per ActivationStep and records the visible one for form checks.
     */
    private inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        var currentFragment: ActivationStepFragment? = null

        /**
         * Called by the pager whenever the visible page changes, so currentFragment follows swipes
         * and programmatic moves alike.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            currentFragment = `object` as ActivationStepFragment
            super.setPrimaryItem(container, position, `object`)
        }

        override fun getItem(position: Int) = (
            when(ActivationStep.values[position]) {
                ActivationStep.SIM_CARD -> ActivationStepSimCardFragment()
                ActivationStep.PASSPORT -> ActivationStepPassportFragment()
                ActivationStep.ADDRESS -> ActivationStepAddressFragment()
            }
        ).apply { arguments = this@ActivateSimFragment.arguments }

        override fun getCount(): Int {
            // The pager holds every step, including ones outside firstStep..lastStep.
            return ActivationStep.values.size
        }
    }
}
