/*
 * Re-runs CollectionFragment's view model refresh when the bound view is clicked.
 */
package com.valdavel.plus.ui.fragment

import android.view.View

class RetryClickListener(val fragment: CollectionFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.apply {
            viewModel!!.refresh()
        }
    }
}
