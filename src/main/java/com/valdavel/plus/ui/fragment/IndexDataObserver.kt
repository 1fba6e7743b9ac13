/*
 * Redraws the index fragment's whole list on every change, ignoring the new value; nothing happens
 * while no adapter exists.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean

class IndexDataObserver(private val fragment: IndexFragment) : Observer<BaseBean?> {
    override fun onChanged(baseBean: BaseBean?) {
        val indexAdapter = fragment.adapter?.value
        indexAdapter?.notifyDataSetChanged()
    }
}
