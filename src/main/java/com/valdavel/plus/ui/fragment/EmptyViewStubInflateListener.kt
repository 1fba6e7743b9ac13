package com.valdavel.plus.ui.fragment

import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import app.databinding.EmptyBinding

/** Binds the collection's empty view, which has nothing to retry. */
class EmptyViewStubInflateListener(val fragment: CollectionFragment) : ViewStubCompat.OnInflateListener {
    override fun onInflate(stub: ViewStubCompat, inflated: View) {
        DataBindingUtil.bind<EmptyBinding>(inflated)
    }
}
