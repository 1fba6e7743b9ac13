/*
 * Frames chain through postInvalidateOnAnimation from onDraw. Once the view stops being shown, no
 * further frame is requested, and the bar keeps its offset until something redraws it.
 */
package com.valdavel.plus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * A loading bar: a short bar that runs across the view, moveSpeed pixels a frame, and starts over
 * at the left.
 */
class LoadingRefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var moveSpeed = 10f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.loading_refresh_bar)
    }
    private val barWidth = resources.getDimension(R.dimen.loading_refresh_bar_width)
    private var offset = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The bar spans offset minus barWidth to offset, so at offset 0 it sits entirely past the
        // left edge and slides in from there.
        canvas.drawRect(offset - barWidth, 0f, offset, height.toFloat(), paint)
        offset += moveSpeed
        // Resets only once the bar's left edge passes the right edge. For example, with width 300
        // and barWidth 40, offset 350 gives 310 > 300, so offset goes back to 0.
        if (offset - barWidth > width) {
            offset = 0f
        }
        if (isShown) {
            postInvalidateOnAnimation()
        }
    }
}
