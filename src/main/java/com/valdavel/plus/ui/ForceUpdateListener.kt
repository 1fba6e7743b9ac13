package com.valdavel.plus.ui

import android.app.Activity
import android.content.DialogInterface

/** A required update: opens the store page and closes the splash, which cannot go on. */
class ForceUpdateListener(activity: Activity) : UpdateNowListener(activity) {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        super.onClick(dialogInterface, i)
        activity.finish()
    }
}
