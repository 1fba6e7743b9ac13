/*
 * Reacts to font-size slider movement on the settings screen. The value picks one of four presets,
 * which is saved to preferences and recorded on the activity for later logging. The stored size is
 * then broadcast through ApiConfig.sFontSizeSetter, and the four preview texts are resized in
 * pixels from newly built AppPreferences instances.
 */
package com.valdavel.plus.ui

import android.util.TypedValue
import config.AppPreferences
import config.ApiConfig
import widget.OnSliderChangeListener

class FontSizeSliderListener(private val activity: SettingsActivity) : OnSliderChangeListener {
    override fun onValueChanged(newValue: Float) {
        // Adjacent ranges share endpoints and the first match wins, so 0.5, 1.5 and 2.5 land in
        // the lower preset; e.g. 1.5 gives MIDDLE. Values below 0 or above 3 match nothing and
        // leave the old size and labels, though the broadcast and resizing below still run.
        if (newValue in 0.0f..0.5f) {
            ApiConfig.preferences?.setFontSize("FONT_SIZE_SMALL")
            activity.defaultFontSizeKey = "setting_fontsize_small"
            activity.pageLabel = "字級_小字_字級頁"
        } else if (newValue in 0.5f..1.5f) {
            ApiConfig.preferences?.setFontSize("FONT_SIZE_MIDDLE")
            activity.defaultFontSizeKey = "setting_fontsize_middle"
            activity.pageLabel = "字級_標準_字級頁"
        } else if (newValue in 1.5f..2.5f) {
            ApiConfig.preferences?.setFontSize("FONT_SIZE_BIG")
            activity.defaultFontSizeKey = "setting_fontsize_big"
            activity.pageLabel = "字級_大字_字級頁"
        } else if (newValue in 2.5f..3.0f) {
            ApiConfig.preferences?.setFontSize("FONT_SIZE_MAX")
            activity.defaultFontSizeKey = "setting_fontsize_max"
            activity.pageLabel = "字級_特大_字級頁"
        }
        // If ApiConfig.preferences is null, null is posted.
        ApiConfig.sFontSizeSetter.postValue(ApiConfig.preferences?.getFontSize())
        // Each preview label takes a different AppPreferences size getter, applied as raw pixels.
        activity.mBindingView.startText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppPreferences(activity).titleFontSize().toFloat()
        )
        activity.mBindingView.endText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppPreferences(activity).listTitleFontSize().toFloat()
        )
        activity.mBindingView.minText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppPreferences(activity).contentFontSize().toFloat()
        )
        activity.mBindingView.maxText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            AppPreferences(activity).dateFontSize().toFloat()
        )
    }

    override fun onStartTracking() {}

    override fun onStopTracking() {}
}
