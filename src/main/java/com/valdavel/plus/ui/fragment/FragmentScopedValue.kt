/*
 * Registers a non-recursive lifecycle callback on the fragment's manager when constructed; once
 * that fragment is destroyed, the callback nulls value and unregisters itself. The fragment must
 * already have a fragment manager, or the `!!` throws.
 */
package com.valdavel.plus.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** 綁定 Fragment 生命週期的資料容器，回呼觸發時清空 value */
class FragmentScopedValue<T>(fragment: Fragment, initialValue: T) {

    @JvmField var value: T? = null

    init {
        // The same manager is captured for both registering and unregistering, so removal hits the
        // list the callback was added to.
        val fragmentManager = fragment.fragmentManager!!
        val lifecycleObserver =
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    // Other fragments in the same manager also trigger this callback, so only the
                    // bound fragment is acted on.
                    if (f == fragment) {
                        value = null
                        // 從註冊的回呼清單中移除自己
                        fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    }
                }
            }
        // 註冊生命週期回呼
        fragmentManager.registerFragmentLifecycleCallbacks(lifecycleObserver, false)
        value = initialValue
    }
}
