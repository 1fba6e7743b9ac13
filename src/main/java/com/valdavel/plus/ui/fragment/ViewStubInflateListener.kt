/*
 * When PlaylistVideosFragment's error stub inflates, binds the new view and makes its retry button
 * reload through ReloadClickListener.
 */
package com.valdavel.plus.ui.fragment

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import app.content.listeners.ReloadClickListener
import app.databinding.AbstractErrorViewBinding

class ViewStubInflateListener(val fragment: PlaylistVideosFragment): ViewStubCompat.OnInflateListener {
    /**
     * The inflated view must be non-null and bind as AbstractErrorViewBinding; the !! operators
     * and the cast throw otherwise.
     */
    override fun onInflate(stub: ViewStubCompat?, view: View?) {
        //Retry button click handling
        val binding: ViewDataBinding? = DataBindingUtil.bind(view!!)
        (binding!! as AbstractErrorViewBinding).retryButton.setOnClickListener(
            ReloadClickListener(fragment, 1)
        )
    }
}
