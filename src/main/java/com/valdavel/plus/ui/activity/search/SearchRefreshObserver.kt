/*
 * Observes LiveData and redraws a list when the value changes. With INITIAL_INDEX it refreshes the
 * SearchResultActivity adapter. Otherwise it refreshes the adapter held by the fragment's
 * loadMoreHelper, and does nothing when that helper or its value is null.
 */
package com.valdavel.plus.ui.activity.search

import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.ui.fragment.ArticleListFragment

class SearchRefreshObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (kind) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                // The value is cast only to check its type; it is never read afterwards.
                val t = t as BaseBean
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = target as ArticleListFragment
                val t = t as String
                fragment.loadMoreHelper?.value
                    ?.notifyDataSetChanged()
            }
        }
    }
}
