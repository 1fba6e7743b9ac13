/*
 * Does the same work as SearchReloadListener. It marks the repository as loading and sets query to
 * a rebuilt URL, using the search activity's buildSearchUrl for INITIAL_INDEX and the fragment
 * view model's buildUrl otherwise.
 */
package com.valdavel.plus.ui.activity.search

import android.view.View
import com.valdavel.plus.ui.fragment.ArticleListFragment

class SearchRetryListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                activity.viewModel.repository.setLoading(true)
                // setValue updates observers at once on the main thread; that thread is where this
                // click callback runs.
                activity.viewModel.query.setValue(activity.viewModel.buildSearchUrl())
            }
            else -> {
                val fragment = target as ArticleListFragment
                // The !! throws if the fragment has no view model yet.
                val viewModel = fragment.viewModel!!
                viewModel.repository.setLoading(true)
                viewModel.query.setValue(viewModel.buildUrl())
            }
        }
    }
}
