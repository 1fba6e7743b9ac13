/*
 * Dialog button handler that requests notification permission through the activity's launcher on
 * API 33 and later only.
 */
package com.valdavel.plus.ui

import android.Manifest
import android.content.DialogInterface
import android.os.Build

class PermissionDialogListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}
