/*
 * Reloads the index feed on click: resets the view model's loader with refresh(true), then sets
 * the homepage query again.
 */
package com.valdavel.plus.ui.fragment

import android.view.View

class SearchReloadClickListener(private val fragment: IndexFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val indexViewModel = fragment.viewModel!!
        indexViewModel.repository.refresh(true)
        indexViewModel.query.setValue(indexViewModel.buildHomepageUrl())
    }
}
