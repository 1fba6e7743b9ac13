/*
 * When the collection's error stub inflates, binds it with the retry layout's binding and hands
 * its retry button to RetryClickListener.
 */
package com.valdavel.plus.ui.fragment

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractRetryLayoutBinding

/** Binds the collection's error view; its retry button reloads the list. */
class ErrorViewStubInflateListener(val fragment: CollectionFragment) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        val binding = DataBindingUtil.bind<AbstractRetryLayoutBinding>(inflated)!!
        // The listener receives the same CollectionFragment that this inflate listener was given.
        binding.retryButton.setOnClickListener(RetryClickListener(fragment))
    }
}
