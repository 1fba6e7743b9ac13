/*
 * Logs a font-size navigation event, then opens SettingsActivity from PlaylistItemsFragment, whose
 * setupViews attaches it to the action bar's font button.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.view.View
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.ui.SettingsActivity

class SettingsClickListener(val fragment: PlaylistItemsFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.apply {
            MyApplication.logEvent(
                "navigation_fontsize",
                "navigation_fontsize_cate",
                "開啟_設定字級_分類頁"
            )
            // Started through the fragment, so the fragment must be attached to an activity when
            // clicked.
            startActivity(
                Intent(activity, SettingsActivity::class.java)
            )
        }
    }
}
