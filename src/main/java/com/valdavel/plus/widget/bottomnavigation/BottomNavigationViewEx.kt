package com.valdavel.plus.widget.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

/**
 * The main screen's bottom bar: items that neither shift nor scale their labels, with label sizes
 * given in pixels.
 */
class BottomNavigationViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomNavigationViewInner(context, attrs, defStyleAttr) {

    fun setupItems() {
        resetLabelSizes()
    }

    fun setLargeTextSize(size: Float) {
        for (i in 0 until itemCount) {
            getLargeLabel(i)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    fun setSmallTextSize(size: Float) {
        for (i in 0 until itemCount) {
            getSmallLabel(i)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }
}
