package com.valdavel.plus.ui.activity.search

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.fragment.ArticleListFragment

// kind 0 targets SearchResultActivity, any other value targets ArticleListFragment
internal const val INITIAL_INDEX = 0

/**
 * One class serves two hosts. kind picks the cast, so a target that doesn't match it
 * throws ClassCastException on the first change.
 */
class SearchResultObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(t: Any) {
        when (kind) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                @Suppress("UNCHECKED_CAST")
                val resource = t as Resource<List<BaseBean>>
                activity.binding.resource = resource
                // Mirrors the list size and falls back to 0 when data is null. For example, 12
                // items gives 12.
                activity.binding.position = resource.data?.size ?: 0
                // Only SUCCESS replaces the list, so loading and error states keep the rows
                // already shown.
                if (resource.status == Status.SUCCESS) {
                    activity.adapter.submitList(resource.data)
                }
                // Applies status and position now rather than on the next frame.
                activity.binding.executePendingBindings()
            }
            else -> {
                val fragment = target as ArticleListFragment
                val t = t as BaseBean
                fragment.loadMoreHelper?.value
                    ?.notifyDataSetChanged()
            }
        }
    }
}
