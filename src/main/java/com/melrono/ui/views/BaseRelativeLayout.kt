/*
 * A RelativeLayout that takes every touch gesture away from its children while blockTouches is
 * true.
 */
package com.melrono.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class BaseRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var blockTouches = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning true claims the event for this layout; otherwise RelativeLayout decides as
        // usual.
        return blockTouches || super.onInterceptTouchEvent(ev)
    }
}
