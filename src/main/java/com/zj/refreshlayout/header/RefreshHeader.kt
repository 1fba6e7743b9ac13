/*
 * Picks a spinner from refreshState. Refreshing gets an indeterminate spinner. Both pull states
 * share a determinate spinner driven by distanceFraction.
 */
package com.zj.refreshlayout.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zj.refreshlayout.RefreshLayoutState
import com.zj.refreshlayout.RefreshState

/**
 * The default header: a spinner that fills with the pull and turns while refreshing.
 */
@Composable
fun RefreshHeader(state: RefreshLayoutState) {
    // This fixed height is the size.height that RefreshLayout subtracts, so at rest the header
    // sits entirely above the top.
    Box(modifier = Modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.Center) {
        if (state.refreshState == RefreshState.Refreshing) {
            CircularProgressIndicator(modifier = Modifier.size(28.dp))
        } else {
            // Capped at 1, so a pull past the threshold shows a full ring. For example, fraction
            // 1.4 shows as 1.
            CircularProgressIndicator(
                progress = { state.distanceFraction.coerceAtMost(1f) },
                modifier = Modifier.size(28.dp)
            )
        }
    }
}
