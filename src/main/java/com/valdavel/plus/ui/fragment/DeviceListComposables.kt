package com.valdavel.plus.ui.fragment

import androidx.compose.runtime.Composable
import com.valdavel.plus.ui.componets.loadingPlaceholder
import com.valdavel.plus.ui.componets.topBar
import com.zj.refreshlayout.RefreshLayoutState

object DeviceListComposables {
    /**
     * The list's pull-to-refresh header: the loading placeholder, whatever the state.
     */
    val refreshHeader: @Composable (RefreshLayoutState) -> Unit = { state: RefreshLayoutState ->
        loadingPlaceholder(state)
    }

    /**
     * The top bar with no back button and no font action.
     */
    val plainTopBar: @Composable () -> Unit = {
        topBar(null, {})
    }
}
