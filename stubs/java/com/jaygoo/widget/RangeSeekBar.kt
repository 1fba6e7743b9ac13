/*
 * Maps touches on a padded track to one of four fixed steps and reports each change. The library's
 * RangeSeekBar takes its range, step count and an optional second thumb from attributes or
 * setters, but none of these can be changed here, and the listener is the app's
 * OnSliderChangeListener rather than the library's OnRangeChangedListener.
 */
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import widget.OnSliderChangeListener
import kotlin.math.roundToInt

/**
 * Stands in for jaygoo's RangeSeekBar (com.jaygoo.widget), which no registry serves, with what the
 * app uses: a single-thumb slider over the values 0 to 3 that stops at whole steps, and a listener
 * told of each value and of the start and end of a drag.
 */
class RangeSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var listener: OnSliderChangeListener? = null
    private var progress = 0f
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.range_seek_track)
        strokeWidth = resources.getDimension(R.dimen.range_seek_track_height)
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.range_seek_thumb)
    }
    private val thumbRadius = resources.getDimension(R.dimen.range_seek_thumb_radius)

    fun setOnRangeChangedListener(listener: OnSliderChangeListener?) {
        this.listener = listener
    }

    /**
     * Moves the thumb to the nearest step of value and tells the listener.
     */
    fun setProgress(value: Float) {
        progress = value.coerceIn(MIN, MAX).roundToInt().toFloat()
        invalidate()
        listener?.onValueChanged(progress)
    }

    private val trackStart: Float
        get() = paddingLeft + thumbRadius

    private val trackEnd: Float
        get() = width - paddingRight - thumbRadius

    private fun xOf(value: Float): Float = trackStart + (trackEnd - trackStart) * (value - MIN) / (MAX - MIN)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackStart, y, trackEnd, y, trackPaint)
        for (step in MIN.toInt()..MAX.toInt()) {
            canvas.drawCircle(xOf(step.toFloat()), y, thumbRadius / 3, trackPaint)
        }
        canvas.drawCircle(xOf(progress), y, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || trackEnd <= trackStart) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTracking()
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moveTo(event.x)
                listener?.onStopTracking()
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val value = MIN + (x - trackStart) / (trackEnd - trackStart) * (MAX - MIN)
        val step = value.coerceIn(MIN, MAX).roundToInt().toFloat()
        if (step != progress) {
            setProgress(step)
        }
    }

    companion object {
        private const val MIN = 0f
        private const val MAX = 3f
    }
}
