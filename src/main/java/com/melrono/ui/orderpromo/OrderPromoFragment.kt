/*
 * Shows an order landing screen whose four buttons each record an analytics event and then open
 * rates, support, an external eSIM checkout page or the SIM order flow. The view binding exists
 * only between onCreateView and onDestroyView, and the binding getter throws outside that window.
 * Any button tap sets a flag, and a back press records a close event only when no tap came first.
 * The injected guard and chat provider work together on the support path.
 */
package com.melrono.ui.orderpromo

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melrono.R
import com.melrono.analytics.ConsolidatedAnalytics
import com.melrono.analytics.SimpleEvent
import com.melrono.databinding.FragmentOrderPromoBinding
import com.melrono.model.pathguard.IPathGuard
import com.melrono.model.supportchat.IChatProvider
import com.melrono.ui.base.BaseFragment
import com.melrono.ui.order.FirstOrderSimFragment
import com.melrono.ui.rates.RatesCategoriesFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class OrderPromoFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; it is cleared so the fragment does not
     * keep the destroyed view tree.
     */
    private var _binding: FragmentOrderPromoBinding? = null

    /**
     * Set by the injection in onCreate; the support handler dereferences it with !!, so it must be
     * set before any tap.
     */
    @JvmField
    @Inject
    var chatProvider: IChatProvider? = null

    @JvmField
    @Inject
    var pathGuard: IPathGuard? = null

    private val binding: FragmentOrderPromoBinding
        get() = _binding ?: throw Exception("View not created")

    /**
     * Set by each of the four button handlers and read by onBackPressed to decide whether the
     * close event is tracked.
     */
    private var isActionPerformed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOrderPromoBinding.inflate(inflater, container, false)

        binding.showRates.setOnClickListener { showRates() }
        binding.openSupport.setOnClickListener { openSupport() }

        binding.buyEsim.setOnClickListener { buyEsim() }
        binding.startOrder.setOnClickListener { orderSim() }

        // Runs on each view creation over the layout's text; the fragment is attached here, which
        // the context!! in highlightText needs.
        binding.message8.text = highlightText(binding.message8.text)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // Makes the part of each line before the em dash black and bold
    private fun highlightText(text: CharSequence): CharSequence {
        // Without MULTILINE, ^ matches only at the start of the text, so later lines are found
        // through the newline alternative and those matches begin at the newline; the greedy .*
        // runs to the last em dash on a line. Example: "A — x\nB — y" gives ranges 0..2 and 5..8,
        // so spans [0,2) and [5,8) cover "A " and "\nB ".
        val textSpan = "(^|\\n\\r?)(.*)\u2014".toRegex().findAll(text)
        val builder = SpannableStringBuilder(text.toString())
        for (result in textSpan) {
            // range.last is the em dash index and the span end is exclusive, so the dash itself
            // stays unstyled.
            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context!!, R.color.black)
                ),
                result.range.first,
                result.range.last,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(StyleSpan(Typeface.BOLD), result.range.first, result.range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun showRates() {
        isActionPerformed = true

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LANDING_RATES)
        routingActivity.pushFragment(RatesCategoriesFragment.newInstance())
    }

    private fun openSupport() {
        isActionPerformed = true

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LANDING_SUPPORT)
        // The guard receives the support path and a callback that opens the support chat; whether
        // and when that callback runs is decided by the guard.
        pathGuard!!.openGuardedPath(context, "/faq/support/") { chatProvider!!.openSupportChat(context, null, null) }
    }

    private fun buyEsim() {
        isActionPerformed = true

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LANDING_ESIM)
        // ACTION_VIEW hands the checkout page to whichever app handles the link, so the purchase
        // happens outside this app.
        var intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/checkout-form"))
        context!!.startActivity(intent)
    }

    private fun orderSim() {
        isActionPerformed = true

        ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LANDING_ORDER)
        routingActivity.pushFragment(FirstOrderSimFragment())
    }

    override fun onBackPressed(): Boolean {
        // Only a back press with no earlier button tap counts as closing the landing; the base
        // class result is returned either way.
        if (!isActionPerformed) {
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.LANDING_CLOSE)
        }
        return super.onBackPressed()
    }

    override fun getTitle(): String {
        return getString(R.string.Landing_Title)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OrderPromoFragment {
            val fragment = OrderPromoFragment()
            val args = Bundle()
            // The arguments Bundle is empty, and this class reads no arguments.
            fragment.arguments = args
            return fragment
        }
    }
}
