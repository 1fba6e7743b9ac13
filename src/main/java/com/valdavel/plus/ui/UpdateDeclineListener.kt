/*
 * Clears splashDone before dismissing, so an attached ExitOnDismissListener launches ExitActivity
 * and closes the splash.
 */
package com.valdavel.plus.ui

import android.content.DialogInterface

class UpdateDeclineListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        activity.splashDone = false
        dialog.dismiss()
    }
}
