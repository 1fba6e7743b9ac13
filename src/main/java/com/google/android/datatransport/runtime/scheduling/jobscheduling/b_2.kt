package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.PictureRetryListener
import app.databinding.AbstractErrorViewBinding
import com.valdavel.plus.ui.activity.content.ContentPictureActivity

/** The app's status-stub listener under a library name: the album screen's error view retries the album. */
class b_2(private val activity: ContentPictureActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        binding.retryButton.setOnClickListener(PictureRetryListener(activity))
    }
}
