/*
 * Gives subclasses a fixed setup order and one place to react to being shown or hidden.
 * onCreateView calls initViewModel before createContentView, so content can read mViewModel.
 * Visibility reaches onVisibilityChanged from two sources: resume and pause while userVisibleHint
 * is true, and hint changes while resumed.
 */
package com.valdavel.plus.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import util.ToastUtils

abstract class BaseComposeFragment<M : ViewModel> :
    Fragment() {
    /**
     * Turned true on the first shown event and never reset here.
     */
    var initialized = false
    /**
     * Reading this before a subclass assigns it in initViewModel throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: M

    abstract fun initViewModel(savedInstanceState: Bundle?)

    abstract fun createContentView(): ComposeView

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run first, because createContentView may read mViewModel.
        initViewModel(savedInstanceState)
        return createContentView()
    }

    final override fun onPause() {
        super.onPause()
        // userVisibleHint defaults to true, so a fragment whose hint is never changed reports on
        // every resume and pause.
        if (userVisibleHint) {
            onVisibilityChanged(false)
        }
    }

    final override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            onVisibilityChanged(true)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // 忽略 setUserVisibleHint 拋出的例外
        try {
            super.setUserVisibleHint(isVisibleToUser)
        } catch (ignored: Exception) {
        }
        // When not resumed, nothing is reported now; the next onResume or onPause reports it
        // through the hint check.
        if (isResumed) {
            onVisibilityChanged(isVisibleToUser)
        }
    }

    fun onVisibilityChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (!initialized) {
                initialized = true
            }
            onShown()
        } else {
            onHidden()
        }
    }

    open fun onShown() {}

    open fun onHidden() {
        ToastUtils.toast = null
    }
}
