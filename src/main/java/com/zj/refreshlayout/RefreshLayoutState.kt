package com.zj.refreshlayout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

/**
 * What a RefreshLayout header reads: how far the list is pulled and which refresh state that is.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RefreshLayoutState internal constructor(
    private val pullState: PullToRefreshState,
    private val refreshing: () -> Boolean
) {
    /**
     * The pulled distance over the refresh threshold: 1 and above releases into a refresh.
     */
    val distanceFraction: Float
        get() = pullState.distanceFraction

    internal val refreshState: RefreshState
        get() = when {
            refreshing() -> RefreshState.Refreshing
            distanceFraction >= 1f -> RefreshState.ReleaseToRefresh
            else -> RefreshState.PullDownToRefresh
        }
}
