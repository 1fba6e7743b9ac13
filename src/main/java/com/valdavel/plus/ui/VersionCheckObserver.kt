/*
 * Decides the splash screen's next step from a version-check Resource. A successful result is
 * tested twice through SplashActivity.isVersionSupported. Failing the minimum version posts a
 * forced-update check. Failing the latest version posts an optional one carrying the release
 * notes. Passing both navigates on. An error status, or any exception during the comparison, also
 * marks the version checked and navigates, so a failed check does not stall startup.
 */
package com.valdavel.plus.ui

import android.os.Handler
import androidx.lifecycle.Observer
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.model.VersionBean

class VersionCheckObserver(private val activity: SplashActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val versionRes = value as Resource<VersionBean?>
        if (versionRes.status == Status.SUCCESS) {
            try {
                if (!SplashActivity.isVersionSupported(activity, versionRes.data?.limitversion)) {
                    val message = activity.getString(R.string.dialog_msg_update)
                    // Type "1" selects UpdateCheckRunnable's forced-update path, and "2" its
                    // optional path.
                    Handler().post(UpdateCheckRunnable(activity, "1", message))
                } else if (!SplashActivity.isVersionSupported(activity, versionRes.data?.version)) {
                    val message = versionRes.data?.releasenote
                    Handler().post(UpdateCheckRunnable(activity, "2", message))
                } else {
                    activity.versionChecked = true
                    activity.navigateToMain()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                activity.versionChecked = true
                activity.navigateToMain()
            }
        } else if (versionRes.status == Status.ERROR) {
            activity.versionChecked = true
            activity.navigateToMain()
        }
    }
}
