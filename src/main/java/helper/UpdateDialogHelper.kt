/*
 * Any dialog held by DialogManager is dismissed before a new one is built, shown and stored there.
 * As a result, prompts shown through this helper replace one another.
 */
package helper

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import dialogs.DialogManager

/** The update prompt: the message with an update button and a second button. */
object UpdateDialogHelper {
    fun show(
        activity: Activity,
        message: String?,
        positive: DialogInterface.OnClickListener,
        negative: DialogInterface.OnClickListener
    ) {
        // Returns before touching DialogManager, so any earlier dialog stays open.
        if (activity.isFinishing) return
        DialogManager.dialog?.dismiss()
        // Not cancelable, so back presses and outside taps do not close it, and it can only be
        // left through one of its two buttons.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_btn_update, positive)
            .setNegativeButton(R.string.dialog_btn_later, negative)
            .setCancelable(false)
            .create()
        DialogManager.dialog = dialog
        dialog.show()
    }
}
