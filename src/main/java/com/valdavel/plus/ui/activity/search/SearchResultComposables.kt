/*
 * Holds the refresh indicator composable, which draws loadingPlaceholder for the
 * RefreshLayoutState it receives.
 */
package com.valdavel.plus.ui.activity.search

import androidx.compose.runtime.Composable
import com.valdavel.plus.ui.componets.loadingPlaceholder
import com.zj.refreshlayout.RefreshLayoutState

object SearchResultComposables {
    val refreshIndicator: @Composable (RefreshLayoutState) -> Unit = {
        loadingPlaceholder(it)
    }
}
