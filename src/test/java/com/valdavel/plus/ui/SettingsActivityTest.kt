/*
 * Checks the font-size settings screen: a stored size selects its key on start, and dragging the
 * range seek bar to its right end stores FONT_SIZE_MAX, posts it to ApiConfig.sFontSizeSetter and
 * enlarges both preview texts.
 */
package com.valdavel.plus.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import config.ApiConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun showsTheStoredSizesStop() {
        ApiConfig.preferences!!.setFontSize("FONT_SIZE_BIG")

        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        // FONT_SIZE_BIG maps to the key setting_fontsize_big, and opening the screen leaves the
        // stored size as it was.
        assertEquals("setting_fontsize_big", activity.defaultFontSizeKey)
        assertEquals("FONT_SIZE_BIG", ApiConfig.preferences!!.getFontSize())
    }

    @Test
    fun draggingToTheEndStoresMaxAndGrowsThePreviews() {
        // visible() attaches the window, so the bar is laid out and has a width to drag across.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().visible().get()
        val title = activity.mBindingView.startText.textSize
        val content = activity.mBindingView.minText.textSize
        val bar = activity.mBindingView.rangeSeekBar
        // All events use the bar's vertical centre so they stay on the track.
        val y = bar.height / 2f

        val time = SystemClock.uptimeMillis()
        // Down at the left edge, a move to the middle, then up at the full width: a drag that ends
        // on the last stop.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, bar.width / 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, bar.width.toFloat(), y, 0))
        // Drains the main looper so anything queued by the drag has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("FONT_SIZE_MAX", ApiConfig.preferences!!.getFontSize())
        assertEquals("FONT_SIZE_MAX", ApiConfig.sFontSizeSetter.value)
        assertTrue(activity.mBindingView.startText.textSize > title)
        assertTrue(activity.mBindingView.minText.textSize > content)
    }
}
