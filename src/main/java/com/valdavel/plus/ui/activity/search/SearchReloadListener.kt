/*
 * Restarts a load on click. It first sets the repository's loading flag, then assigns a newly
 * built URL to the view model's query. The view model belongs to the search activity for
 * INITIAL_INDEX, or to the article list fragment for any other kind.
 */
package com.valdavel.plus.ui.activity.search

import android.view.View
import com.valdavel.plus.ui.fragment.ArticleListFragment

class SearchReloadListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                activity.viewModel.repository.setLoading(true)
                // setValue must run on the main thread, which is where click callbacks are
                // delivered.
                activity.viewModel.query.setValue(activity.viewModel.buildSearchUrl())
            }
            else -> {
                val fragment = target as ArticleListFragment
                // The !! throws if the view model is absent.
                val viewModel = fragment.viewModel!!
                viewModel.repository.setLoading(true)
                viewModel.query.setValue(viewModel.buildUrl())
            }
        }
    }
}
