package com.google.firebase.crashlytics.internal.common

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.YouTubePlayerClickListener
import app.databinding.AbstractErrorViewBinding
import com.valdavel.plus.ui.activity.content.ContentVideoActivity

/** The app's status-stub listener under a library name: the video screen's error view reloads the video. */
class j_2(private val target: Any) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        binding.retryButton.setOnClickListener(YouTubePlayerClickListener(target as ContentVideoActivity, 0))
    }
}
