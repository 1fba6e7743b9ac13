package com.google.firebase.remoteconfig.internal

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.IframePlayerClickListener
import app.databinding.AbstractRetryLayoutBinding
import com.valdavel.plus.ui.activity.content.ContentVideoActivity

/** The app's status-stub listener under a library name: the video screen's empty view reloads the video. */
class e_2(private val activity: ContentVideoActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractRetryLayoutBinding>(inflated)!!
        binding.retryButton.setOnClickListener(IframePlayerClickListener(activity, 0))
    }
}
