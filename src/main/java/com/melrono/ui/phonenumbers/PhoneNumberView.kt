/*
 * Custom row view that shows an owned phone number with a status description and a default-number
 * mark. The constructor pads the row and inflates its child layout. The child views are looked up
 * lazily on first use, which comes after that inflation. Assigning phoneNumber fills the number
 * text and chooses the description by type: rent status and dates for rented numbers, confirmation
 * state for linked numbers, hidden otherwise. isDefaultNumber only toggles the mark.
 */
package com.melrono.ui.phonenumbers

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.melrono.R
import com.melrono.model.phonepreferences.IOwnedPhoneNumber
import com.melrono.model.phoneredirect.storage.LinkedNumber
import com.melrono.model.phonerent.storage.RentedNumber
import com.melrono.model.phonerent.storage.RentedNumberStatus
import com.melrono.utils.DateFormatUtils

class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The lazy lookups put off findViewById until first access, which comes after init has
     * inflated the layout; !! throws if the layout lacks the id.
     */
    private val phoneView by lazy { findViewById<TextView>(R.id.phone)!! }
    private val descriptionView by lazy { findViewById<TextView>(R.id.description)!! }
    private val defaultMarkView by lazy { findViewById<TextView>(R.id.default_mark)!! }

    var phoneNumber: IOwnedPhoneNumber? = null
        set(value) {
            field = value

            // A null value leaves the previous number text in place, while the final branch below
            // hides the description.
            value?.let {
                phoneView.text = it.phoneNumber.decoratedNumber
            }

            if (value is RentedNumber) {
                descriptionView.visibility = View.VISIBLE
                // The when is used as a value and has no else, so it covers every
                // RentedNumberStatus constant, as the compiler requires.
                descriptionView.text = when (value.status) {
                    RentedNumberStatus.ACTIVE -> {
                        StringBuilder().apply {
                            append(resources.getString(R.string.Numbers_Rent_Active))
                            // The next charge date takes priority, and the expiry date appears
                            // only when there is no next charge; with neither, the text is the
                            // active label alone.
                            if (value.nextCharge != null) {
                                append('\n')
                                append(
                                    resources.getString(
                                        R.string.Numbers_Rent_NextChargeAt,
                                        DateFormatUtils.formatDateLong(value.nextCharge)
                                    )
                                )
                            } else if (value.dateExpires != null) {
                                append('\n')
                                append(
                                    resources.getString(
                                        R.string.Numbers_Rent_EndsAtDescription,
                                        DateFormatUtils.formatDateLong(value.dateExpires)
                                    )
                                )
                            }
                        }.toString()
                    }
                    RentedNumberStatus.EXPIRED -> {
                        SpannableStringBuilder().apply {
                            append(resources.getString(R.string.Numbers_Rent_Expired))
                            // The span is set before the date is appended and its end is
                            // exclusive, so only the expired label turns red-orange and the
                            // appended date line keeps the default color.
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.red_orange
                                    )
                                ),
                                0,
                                this.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            if (value.dateExpires != null) {
                                append('\n')
                                append(
                                    resources.getString(
                                        R.string.Numbers_Rent_DeactivationDate,
                                        DateFormatUtils.formatDateLong(value.dateExpires)
                                    )
                                )
                            }
                        }
                    }
                }
            } else if (value is LinkedNumber) {
                descriptionView.visibility = View.VISIBLE
                if (value.isConfirmed) {
                    descriptionView.text = resources.getString(R.string.Numbers_Link_Confirmed)
                } else {
                    descriptionView.text = resources.getString(R.string.Numbers_Link_NotConfirmed)
                }
            } else {
                // Any other IOwnedPhoneNumber type, or null, hides the description entirely.
                descriptionView.visibility = View.GONE
            }
        }

    init {
        // Top and bottom get the same small padding, and left and right stay zero.
        setPadding(0, resources.getDimensionPixelSize(R.dimen.small_padding), 0, resources.getDimensionPixelSize(R.dimen.small_padding))

        // With a non-null root and no attach flag, inflate adds the layout's views as children of
        // this view.
        LayoutInflater.from(context).inflate(R.layout.view_phone_number, this)
    }

    /**
     * The initial false does not go through the setter, so the mark keeps its visibility from the
     * layout until this property is first assigned.
     */
    var isDefaultNumber: Boolean = false
        set(value) {
            field = value

            if (value) defaultMarkView.visibility = View.VISIBLE
            else defaultMarkView.visibility = View.GONE
        }
}
