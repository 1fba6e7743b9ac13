/*
 * Dismisses the dialog whose button was tapped, then opens this package's details page through a
 * market: link, falling back to the store's web address when no app can handle that link.
 */
package com.valdavel.plus.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the store. */
open class UpdateNowListener(protected val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        val page = Uri.parse("market://details?id=" + activity.packageName)
        // With no app for market: links, startActivity throws ActivityNotFoundException and the
        // https address with the same package id is started instead.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, page))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}
