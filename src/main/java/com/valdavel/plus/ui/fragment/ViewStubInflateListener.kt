package com.valdavel.plus.ui.fragment

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.f_2
import app.databinding.AbstractErrorViewBinding

class ViewStubInflateListener(val fragment: PlaylistItemsFragment2): ViewStubCompat.OnInflateListener {
    /**
     * Runs when the error stub inflates. The inflated view must have an AbstractErrorViewBinding,
     * or the casts throw.
     */
    override fun b(view: View?) {
        //Retry button click handling
        val binding: ViewDataBinding? = f_2.a(view!!)
        (binding!! as AbstractErrorViewBinding).retryButton.setOnClickListener(
            ReloadClickListener(fragment)
        )
    }
}
