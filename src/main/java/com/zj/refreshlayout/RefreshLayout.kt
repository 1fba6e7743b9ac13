/*
 * Wraps PullToRefreshBox so that callers can supply their own header. The header gets a
 * RefreshLayoutState built over the box's pull state and is drawn in place of the stock indicator,
 * moved down by the pull distance.
 */
package com.zj.refreshlayout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Pull-to-refresh container: pulling the content down past the threshold calls onRefresh; header
 * slides in from the top while pulling and stays while refreshing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshLayout(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable (RefreshLayoutState) -> Unit = ComposableSingletons.headerContent,
    content: @Composable () -> Unit
) {
    val pullState = rememberPullToRefreshState()
    // rememberUpdatedState lets the remembered RefreshLayoutState read the current refreshing
    // value without being rebuilt on each change.
    val currentRefreshing = rememberUpdatedState(refreshing)
    val state = remember(pullState) { RefreshLayoutState(pullState) { currentRefreshing.value } }
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullState,
        indicator = {
            if (refreshing || pullState.distanceFraction > 0f) {
                // When the list is neither pulled nor refreshing, the header is left out of
                // composition.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .graphicsLayer {
                            val threshold = PullToRefreshDefaults.PositionalThreshold.toPx()
                            // This puts the header's bottom edge at the pulled distance. For
                            // example, with a 200 px threshold and a 150 px header, fraction 0.5
                            // gives 100 - 150 = -50, so the header's lower 100 px show.
                            translationY = pullState.distanceFraction * threshold - size.height
                        }
                ) {
                    header(state)
                }
            }
        }
    ) {
        content()
    }
}
