/*
 * Holds two shared composable lambdas that fill a button's row with white label text, one showing
 * the retry label and one the reload label; either can be passed to any slot typed as RowScope
 * content, such as a Material 3 Button's content.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

object RetryButtonComponents {
    /**
     * Stored as a property rather than a function, so every caller gets this same lambda instance.
     */
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.btn_retry),
            color = colorResource(R.color.white)
        )
    }

    val reloadButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.btn_retry_reload),
            color = colorResource(R.color.white)
        )
    }
}
