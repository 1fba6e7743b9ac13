package com.valdavel.plus.ui.componets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The retry buttons' contents of NotConnectedView and ConnectFailedView.
 */
object ConnectionStateViewsContent {
    val notConnectedButtonContent: @Composable RowScope.() -> Unit = RetryButtonComponents.retryButtonContent

    val connectFailedButtonContent: @Composable RowScope.() -> Unit = RetryButtonComponents.reloadButtonContent
}
