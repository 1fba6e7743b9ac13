package com.google.firebase.crashlytics.internal.common

import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.YouTubePlayerClickListener
import app.databinding.AbstractErrorViewBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.MainActivity
import com.valdavel.plus.ui.PermissionDialogListener
import com.valdavel.plus.ui.activity.content.ContentVideoActivity

/**
 * An app class under a library name, with two roles: the answer to MainActivity's notification
 * permission request (when it is refused, a dialog offers to ask again through
 * PermissionDialogListener), and the video screen's error-stub listener (its retry reloads the video).
 */
class j_2(private val target: Any) : ActivityResultCallback<Boolean>, ViewStubCompat.OnInflateListener {
    override fun onActivityResult(result: Boolean) {
        val activity = target as MainActivity
        if (result || activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.dialog_msg_notification)
            .setPositiveButton(R.string.dialog_btn_allow, PermissionDialogListener(activity))
            .setNegativeButton(R.string.dialog_btn_close, null)
            .show()
    }

    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        binding.retryButton.setOnClickListener(YouTubePlayerClickListener(target as ContentVideoActivity, 0))
    }
}
