/*
 * When the video screen's empty stub inflates, binds it through the retry layout's binding and
 * wires its retry button to an IframePlayerClickListener.
 */
package com.valdavel.plus.ui.activity.content

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.IframePlayerClickListener
import app.databinding.AbstractRetryLayoutBinding

/** The video screen's empty view: its retry button reloads the video. */
class VideoEmptyStubListener(private val activity: ContentVideoActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractRetryLayoutBinding>(inflated)!!
        // The empty view's button gets IframePlayerClickListener, while the error view's button
        // gets YouTubePlayerClickListener.
        binding.retryButton.setOnClickListener(IframePlayerClickListener(activity, 0))
    }
}
