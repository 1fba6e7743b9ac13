/*
 * Marks the splash done, so ExitOnDismissListener won't exit, starts the data fetch, then
 * dismisses the dialog.
 */
package com.valdavel.plus.ui

import android.content.DialogInterface

class UpdateConfirmListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        activity.splashDone = true
        activity.fetchData()
        dialog.dismiss()
    }
}
