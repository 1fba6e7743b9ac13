package com.valdavel.plus.ui

import util.DailyWindow
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import helper.UpdateDialogHelper
import config.AppPreferences
import config.ApiConfig

/**
 * "1" shows a forced update whose second button finishes the splash. "2" shows an optional update.
 * Any other value does nothing.
 */
class UpdateCheckRunnable(private val activity: SplashActivity, private val updateType: String, private val message: String?) : Runnable {
    override fun run() {
        if (updateType == "1") {
            UpdateDialogHelper.show(activity, message, ForceUpdateListener(activity), FinishOnClickListener(activity))
        } else if (updateType == "2") {
            val apiClient = ApiConfig.preferences
            val localDate: String? = if (apiClient != null) {
                val context = apiClient.context
                val sharedPreferences = context.getSharedPreferences(context.getString(R.string.pref_name), 0)
                // Caches the preferences in AppPreferences.sharedPreferences for the write below.
                AppPreferences.sharedPreferences = sharedPreferences
                sharedPreferences!!.getString(context.getString(R.string.pref_key_local_date), "")
            } else {
                null
            }
            // Prompt the optional update only when the stored date differs from the current one
            if (localDate != DailyWindow.today()) {
                val client = ApiConfig.preferences
                if (client != null) {
                    // The value is stored before the dialog is shown, so the optional prompt does
                    // not repeat until DailyWindow.today() returns something different.
                    val today = DailyWindow.today()
                    val editor = AppPreferences.sharedPreferences!!.edit()
                    val key = client.context.getString(R.string.pref_key_local_date)
                    editor.putString(key, today!!)
                    editor.apply()
                }
                UpdateDialogHelper.show(activity, message, UpdateNowListener(activity), AgreeClickListener(activity))
            } else {
                // Already prompted for this value, so startup continues.
                activity.versionChecked = true
                activity.navigateToMain()
            }
        }
    }
}
