/*
 * Once the article screen's error stub inflates, binds the inflated view and wires its retry
 * button to a ReloadClickListener for that activity.
 */
package com.valdavel.plus.ui.activity.content

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.content.listeners.ReloadClickListener
import app.databinding.AbstractErrorViewBinding

/** The article screen's error view: its retry button reloads the article. */
class ArticleErrorStubListener(private val activity: ContentArticleActivity) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        // The !! assumes the inflated root has a binding of this type.
        val binding = DataBindingUtil.bind<AbstractErrorViewBinding>(inflated)!!
        binding.retryButton.setOnClickListener(ReloadClickListener(activity, 0))
    }
}
