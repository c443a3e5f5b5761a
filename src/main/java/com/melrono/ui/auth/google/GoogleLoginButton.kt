/*
 * Sign-in button that sets its own label, grey text, background drawable and side padding in init,
 * which runs after the superclass constructor, so these override values from XML attributes.
 */
package com.melrono.ui.auth.google

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.melrono.ui.auth.R

@Suppress("unused")
class GoogleLoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        setText(R.string.Auth_Login_Google_Legacy)
        setTextColor(ContextCompat.getColor(context, R.color.grey))
        setBackgroundResource(R.drawable.btn_google)
        isAllCaps = false

        // 52dp becomes pixels for the screen density, for example 104 px at density 2.0; only left
        // and right padding change.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics).toInt()
        setPadding(px, paddingTop, px, paddingBottom)

        // Clears the press animator and the foreground, each only on API levels that have the
        // property.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateListAnimator = null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = null
        }
    }

}
