/*
 * Runs one of three jobs chosen by kind, with first and second cast differently for each. Kind 1
 * gets a bitmap from an ImageDownload through blockingDownload on the calling thread and sets it
 * as the result of a TaskCompletionSource. Any kind other than 0 or 1, including negative values,
 * shows a non-cancelable retry or close dialog on a SplashActivity, using second as the message.
 * Before showing it, that job dismisses the activity's earlier dialog and the one held by
 * DialogManager.
 */
package app.callbacks

import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.ExitOnDismissListener
import com.valdavel.plus.ui.SplashActivity
import com.valdavel.plus.ui.UpdateConfirmListener
import com.valdavel.plus.ui.UpdateDeclineListener
import dialogs.DialogManager

class TaskRunnable(private val kind: Int, private val first: Any, private val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // This variant always ends in a NullPointerException.
                first as TaskHost
                ArrayList<Any?>(0)
                throw NullPointerException()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (second as TaskCompletionSource<Bitmap>).setResult((first as ImageDownload).blockingDownload())
                return
            }
            else -> {
                val activity = first as SplashActivity
                val errorMessage = second as String
                try {
                    val dialog = activity.dialog
                    // The old dialog is dismissed so it does not stay on screen once
                    // activity.dialog is overwritten below.
                    dialog?.dismiss()
                    val updateTxt = activity.getString(R.string.dialog_btn_retry)
                    val updateConfirmListener = UpdateConfirmListener(activity)
                    val closeTxt = activity.getString(R.string.dialog_btn_close)
                    val updateDeclineListener = UpdateDeclineListener(activity)
                    try {
                        val sharedDialog = DialogManager.dialog
                        if (sharedDialog != null) {
                            if (sharedDialog.isShowing) {
                                sharedDialog.dismiss()
                            }
                            // The shared reference is cleared even when that dialog was not
                            // showing.
                            DialogManager.dialog = null
                        }
                    } catch (exc: Exception) {
                        // Failing to close the previous dialog is ignored.
                    }
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(errorMessage)
                    builder.setPositiveButton(updateTxt, updateConfirmListener)
                    builder.setNegativeButton(closeTxt, updateDeclineListener)
                    val showDialog = builder.create()
                    // Storing the dialog on the activity lets a later run of this job dismiss it.
                    activity.dialog = showDialog
                    if (showDialog != null) {
                        // Tapping either button dismisses the AlertDialog, which triggers
                        // ExitOnDismissListener.
                        showDialog.setOnDismissListener(ExitOnDismissListener(activity))
                    }
                    // Back presses and outside touches cannot dismiss the dialog, so only its
                    // buttons can.
                    activity.dialog?.setCancelable(false)
                    activity.dialog?.show()
                } catch (e: Exception) {
                    // Errors while showing the error dialog are ignored.
                }
                return
            }
        }
    }
}
