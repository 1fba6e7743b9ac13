package com.valdavel.plus.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.u_2

/** 綁定 Fragment 生命週期的資料容器，回呼觸發時清空 value */
class FragmentScopedValue<T>(fragment: Fragment, initialValue: T) {

    var value: T? = null

    init {
        // The fragment must already be attached to a manager; otherwise this throws.
        val fragmentManager = fragment.fragmentManager!!
        val lifecycleObserver =
            object : FragmentManager.k_2() {
                override fun a(fm: FragmentManager, f: Fragment) {
                    // The callback fires for every fragment in this manager, so only the bound
                    // fragment clears the value.
                    if (f == fragment) {
                        value = null
                        // 從註冊的回呼清單中移除自己
                        val dispatcher = fragmentManager.n
                        synchronized(dispatcher.a) {
                            // Removal runs under the list's lock and stops at the first matching
                            // entry.
                            for (i in 0 until dispatcher.a.size) {
                                if (dispatcher.a[i].a === this) {
                                    dispatcher.a.removeAt(i)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        // 註冊生命週期回呼
        fragmentManager.n.a.add(u_2.a_2(lifecycleObserver))
        value = initialValue
    }
}
