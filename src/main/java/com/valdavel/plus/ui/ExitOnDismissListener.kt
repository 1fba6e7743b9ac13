/*
 * When a splash dialog is dismissed while splashDone is false, starts ExitActivity as a fresh,
 * cleared task with no animation and no recents entry, then finishes the splash activity;
 * otherwise dismissal does nothing.
 */
package com.valdavel.plus.ui

import android.content.DialogInterface
import android.content.Intent

class ExitOnDismissListener(private val activity: SplashActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (!activity.splashDone) {
            val exitIntent = Intent(activity, ExitActivity::class.java)
            exitIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
            activity.startActivity(exitIntent)
            activity.finish()
        }
    }
}
