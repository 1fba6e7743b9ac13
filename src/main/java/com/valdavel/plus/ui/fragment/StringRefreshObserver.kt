/*
 * Redraws an existing list without new data. Kind 0 refreshes a CollectionFragment's adapter and
 * any other kind an IndexListFragment's, so target must match kind or the cast throws.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer

class StringRefreshObserver(private val kind: Int, private val target: BindingFragment<*, *>) : Observer<Any?> {
    /**
     * Lets callers pass the fragment first, as in (this, 1).
     */
    constructor(target: BindingFragment<*, *>, kind: Int) : this(kind, target)

    override fun onChanged(value: Any?) {

        when (kind) {
            0 -> {
                val f = target as CollectionFragment
                f.adapter?.value?.notifyDataSetChanged()
            }
            else -> {
                val f = target as IndexListFragment
                f.loadMoreHelper?.value?.notifyDataSetChanged()
            }
        }
    }
}
