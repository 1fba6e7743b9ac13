/*
 * Supplies two parameterless composable lambdas for drawing a search bar's placeholder: a
 * full-width, centred gray hint at 16 sp and a small gray search icon. They have no scope
 * receiver, so either fits any plain composable slot, such as a text field's placeholder or
 * leading icon.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

object SearchBarComponents {
    // Hint text shown inside the search bar
    val searchBarContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.seach_button_hint),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.gray),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * With a null contentDescription, accessibility services skip the icon and read only the hint
     * text; the gray tint matches that text.
     */
    val searchIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.mipmap.searchicon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = colorResource(R.color.gray)
        )
    }
}
