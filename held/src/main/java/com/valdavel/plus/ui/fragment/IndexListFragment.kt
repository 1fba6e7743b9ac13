package com.valdavel.plus.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/** A list fragment whose adapter SwitchingObserver and StringRefreshObserver (kind 1) redraw. */
interface IndexListFragment {
    val loadMoreHelper: FragmentScopedValue<out RecyclerView.Adapter<*>>?
}
