/*
 * When the album screen's error stub inflates, binds the inflated view and gives its retry button
 * a PictureRetryListener holding the activity.
 */
package com.valdavel.plus.ui.activity.content

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.PictureRetryListener
import app.databinding.AbstractErrorViewBinding

/** The album screen's error view: its retry button reloads the album. */
class PictureErrorStubListener(private val activity: ContentPictureActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        // Each inflation sets a new listener instance.
        binding.retryButton.setOnClickListener(PictureRetryListener(activity))
    }
}
