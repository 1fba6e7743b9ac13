/*
 * Click handler for the index screen that logs a font-size navigation event and then opens
 * SettingsActivity from the given IndexFragment.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.view.View
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.SettingsActivity

class IndexSettingsClickListener(private val fragment: IndexFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        MyApplication.logEvent("navigation_fontsize", "navigation_fontsize_index", "開啟_設定字級_首頁")
        fragment.startActivity(Intent(fragment.context, SettingsActivity::class.java))
    }
}
