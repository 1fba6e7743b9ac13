package com.valdavel.plus.ui

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * The answer to MainActivity's notification permission request: when it is refused, a dialog
 * offers to ask again through PermissionDialogListener.
 */
class NotificationPermissionCallback(private val activity: MainActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.dialog_msg_notification)
            .setPositiveButton(R.string.dialog_btn_allow, PermissionDialogListener(activity))
            .setNegativeButton(R.string.dialog_btn_close, null)
            .show()
    }
}
