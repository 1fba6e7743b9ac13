/*
 * Dialog click handler that marks the splash version check done, navigates to main, then dismisses
 * the dialog.
 */
package com.valdavel.plus.ui

import android.content.DialogInterface

class AgreeClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        activity.versionChecked = true
        activity.navigateToMain()
        dialogInterface.dismiss()
    }
}
