/*
 * On click, restarts the index feed by refreshing the loader with refresh(true) and setting a
 * fresh homepage query.
 */
package com.valdavel.plus.ui.fragment

import android.view.View

class SearchRetryClickListener(private val fragment: IndexFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val indexViewModel = fragment.viewModel!!
        indexViewModel.repository.refresh(true)
        indexViewModel.query.setValue(indexViewModel.buildHomepageUrl())
    }
}
