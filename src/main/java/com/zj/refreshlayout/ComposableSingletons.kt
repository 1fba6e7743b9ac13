/*
 * Keeps one shared composable lambda that draws RefreshHeader for a given RefreshLayoutState.
 */
package com.zj.refreshlayout

import androidx.compose.runtime.Composable
import com.zj.refreshlayout.header.RefreshHeader

internal object ComposableSingletons {

    /**
     * 顶部刷新视图
     */
    val headerContent: @Composable (RefreshLayoutState) -> Unit = { state: RefreshLayoutState ->
        RefreshHeader(state)
    }
}
