package com.valdavel.plus.ui.fragment

import androidx.compose.runtime.Composable
import com.valdavel.plus.ui.componets.loadingPlaceholder
import com.valdavel.plus.ui.componets.topBar
import com.zj.refreshlayout.RefreshLayoutState

object ComposableSingletons {
    /**
     * dirty starts as changed; only its bits under mask 14 are passed on to loadingPlaceholder.
     */
    val lambda_1034010921: @Composable (RefreshLayoutState) -> Unit = { state: RefreshLayoutState ->
        loadingPlaceholder(state)
    }

    /**
     * The top bar with no back button and no font action.
     */
    val lambda_363392606: @Composable () -> Unit = {
        topBar(null, {})
    }
}
