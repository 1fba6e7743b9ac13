package com.google.firebase.crashlytics.internal.common

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.MainActivity
import com.valdavel.plus.ui.PermissionDialogListener

/**
 * The app's answer to the notification permission request: when it is refused, a dialog offers
 * to ask again through PermissionDialogListener.
 */
class j_2(private val target: Any) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val activity = target as MainActivity
        if (result || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.dialog_msg_notification)
            .setPositiveButton(R.string.dialog_btn_allow, PermissionDialogListener(activity))
            .setNegativeButton(R.string.dialog_btn_close, null)
            .show()
    }
}
