/*
 * Click handler that logs the font size key and page label last recorded by the slider, then
 * closes settings.
 */
package com.valdavel.plus.ui

import android.view.View
import com.valdavel.plus.app.MyApplication

class FontSizeConfirmListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        MyApplication.logEvent("click_fontsize", activity.defaultFontSizeKey, activity.pageLabel)
        activity.finish()
    }
}
