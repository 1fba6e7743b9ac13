package com.facebook

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.ReloadClickListener
import app.databinding.AbstractErrorViewBinding
import com.valdavel.plus.ui.activity.content.ContentArticleActivity

/**
 * The app's status-stub listener under a library name: kind 3 makes the article screen's error
 * view retry the article.
 */
class e_2(private val target: Any, private val kind: Int) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        binding.retryButton.setOnClickListener(ReloadClickListener(target as ContentArticleActivity, 0))
    }
}
