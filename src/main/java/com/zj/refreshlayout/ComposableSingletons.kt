package com.zj.refreshlayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zj.refreshlayout.header.RefreshHeader

/**
 * Holds one shared header lambda, so every composition reuses this same instance.
 */
internal object ComposableSingletons {

    /**
     * 顶部刷新视图
     */
    val headerContent = composableLambdaInstance(-985533759, false, @Composable { state: RefreshLayoutState ->
        RefreshHeader(state)
    })
}
