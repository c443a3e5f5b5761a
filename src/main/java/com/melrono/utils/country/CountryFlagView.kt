/*
 * Shows a country's flag either as a regional-indicator emoji in a text view or, when the font
 * lacks flag glyphs, as a drawable named ic_flag_ plus the code. isEmojiiAvailable is computed
 * once per process and fixes the choice in init, so exactly one of textView and imageView is
 * non-null. Setting countryCode updates whichever child exists.
 */
package com.melrono.utils.country

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class CountryFlagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Paint.hasGlyph needs API 23, so older devices always use images; four sample flags must
         * all render for emoji to be chosen.
         */
        val isEmojiiAvailable: Boolean by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val paint = Paint()
                with(paint) {
                    hasGlyph(countryFlagEmoji("ch"))
                    && hasGlyph(countryFlagEmoji("ru"))
                    && hasGlyph(countryFlagEmoji("th"))
                    && hasGlyph(countryFlagEmoji("gb"))
                }
            }
            else {
                false
            }
        }
    }

    private val textView: AppCompatTextView?
    private val imageView: AppCompatImageView?

    var countryCode: String? = null
        set(code) {
            field = code
            // Any value other than exactly two characters clears the view instead of reaching
            // countryFlagEmoji, which would throw.
            if (code.isNullOrBlank() || code.length != 2) {
                textView?.text = ""
                imageView?.setImageBitmap(null)
            }
            else {
                textView?.text = countryFlagEmoji(code)
                // For example, CH looks up the drawable ic_flag_ch in this app's package.
                imageView?.setImageResource(
                    context.resources.getIdentifier(
                        "ic_flag_${code.lowercase()}", "drawable", context.packageName
                    )
                )
            }
        }

    init {
        if (isEmojiiAvailable) {
            // The text view gets a fixed 24dp text size.
            textView = AppCompatTextView(context, null, defStyleAttr).also {
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f)
            }
            imageView = null
            addView(textView)
        }
        else {
            textView = null
            imageView = AppCompatImageView(context, null, defStyleAttr)
            // The image is given a fixed width of 28dp, converted to pixels, and a wrap-content
            // height.
            addView(
                imageView, TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 28.0f, resources.displayMetrics
                ).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
