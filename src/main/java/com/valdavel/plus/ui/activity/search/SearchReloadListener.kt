package com.valdavel.plus.ui.activity.search

import android.view.View
import com.valdavel.plus.ui.fragment.ArticleListFragment
import com.valdavel.plus.ui.fragment.NewsListViewModel

class SearchReloadListener(
    private val target: Any,
    private val switchingField: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (switchingField) {
            INITIAL_INDEX -> {
                val activity = target as SearchResultActivity
                // Same order as retry: set loading, then post a freshly built search URL to start
                // the request again.
                activity.viewModel.repository.setLoading(true)
                activity.viewModel.query.setValue(activity.viewModel.buildSearchUrl())
            }
            else -> {
                val fragment = target as ArticleListFragment
                // The !! throws if the view model is absent. Any type other than NewsListViewModel
                // fails the cast.
                val viewModel = fragment.viewModel!! as NewsListViewModel
                viewModel.repository.setLoading(true)
                viewModel.query.setValue(viewModel.buildUrl())
            }
        }
    }
}
