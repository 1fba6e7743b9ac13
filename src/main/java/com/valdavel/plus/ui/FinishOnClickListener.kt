/*
 * Dialog button handler that dismisses the dialog and then finishes the splash activity without
 * marking anything checked.
 */
package com.valdavel.plus.ui

import android.content.DialogInterface

class FinishOnClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        activity.finish()
    }
}
