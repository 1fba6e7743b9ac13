/*
 * When the video screen's error stub inflates, binds the inflated view and wires its retry button
 * to a YouTubePlayerClickListener for that activity.
 */
package com.valdavel.plus.ui.activity.content

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.YouTubePlayerClickListener
import app.databinding.AbstractErrorViewBinding

/** The video screen's error view: its retry button reloads the video. */
class VideoErrorStubListener(private val activity: ContentVideoActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        // Here the retry button uses the error view's binding type.
        binding.retryButton.setOnClickListener(YouTubePlayerClickListener(activity, 0))
    }
}
