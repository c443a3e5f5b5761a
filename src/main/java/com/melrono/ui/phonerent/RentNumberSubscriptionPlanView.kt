/*
 * Shows one subscription plan as a row with a radio button. The owner sets the plan, the selected
 * flag and a callback, and a user check on the radio button is reported back through that
 * callback.
 */
package com.melrono.ui.phonerent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.melrono.databinding.ViewRentNumberSubscriptionPlanBinding
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan
import com.melrono.utils.DateFormatUtils

class RentNumberSubscriptionPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewRentNumberSubscriptionPlanBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only while the selected setter changes the radio button, so that the listener does not
     * report programmatic checks as user choices.
     */
    private var isProgrammaticChange = false

    var subscriptionPlan: RentedNumberSubscriptionPlan? = null
        set(value) {
            field = value
            if (value == null) {
                return
            }

            binding.title.setText(DateFormatUtils.formatPeriod(value.duration))
            binding.price.setText(value.cost.toString(0, 2))
            binding.description.setText(value.description ?: "")
            // A null or blank promo hides the whole promo area.
            if (value.promo.isNullOrBlank()) {
                binding.promoContainer.isVisible = false
            } else {
                binding.promoContainer.isVisible = true
                binding.promoText.setText(value.promo)
            }
        }

    var isSubscriptionPlanSelected: Boolean = false
        set(value) {
            field = value
            isProgrammaticChange = true
            binding.radioButton.isChecked = value
            isProgrammaticChange = false
        }

    init {
        binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (!isProgrammaticChange) {
                isSubscriptionPlanSelected = isChecked
                if (isChecked) {
                    onSubscriptionPlanSelected(subscriptionPlan!!)
                }
            }
        }
        binding.root.setOnClickListener {
            // Tapping anywhere on the row acts like tapping the radio button.
            binding.radioButton.performClick()
        }
    }

    /**
     * Defaults to a no-op, so the view works without a listener.
     */
    var onSubscriptionPlanSelected: (RentedNumberSubscriptionPlan) -> Unit = {}
}
