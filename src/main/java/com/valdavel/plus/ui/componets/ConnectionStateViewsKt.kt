package com.valdavel.plus.ui.componets

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * Shows R.string.connect_loading tinted with R.color.colorAccent. It has no image and no button.
 */
@Composable
fun LoadingView(modifier: Modifier) {
    val filledModifier = modifier.fillMaxSize()
    val verticalArrangement = Arrangement.Center
    val horizontalAlignment = Alignment.CenterHorizontally
    Column(filledModifier, verticalArrangement, horizontalAlignment) {
        Text(stringResource(R.string.connect_loading), color = colorResource(R.color.colorAccent))
    }
}

/**
 * Shows img_error, two white messages and a bordered button whose click runs onClick. Only the
 * first message is bold.
 */
@Composable
fun NotConnectedView(modifier: Modifier, onClick: () -> Unit) {
    ErrorView(modifier, R.mipmap.img_error, listOf(R.string.error_msg_not_connect_not, R.string.error_msg_connect_not),
        true, onClick, RetryButtonComponents.retryButtonContent)
}

/**
 * Same layout as NotConnectedView but with one message, error_msg_not_connect, and
 * reloadButtonContent inside the button.
 */
@Composable
fun ConnectFailedView(modifier: Modifier, onClick: () -> Unit) {
    ErrorView(modifier, R.mipmap.img_error, listOf(R.string.error_msg_not_connect), false, onClick,
        RetryButtonComponents.reloadButtonContent)
}

/**
 * Shows img_search_error and error_msg_search_nothing with no button.
 */
@Composable
fun SearchEmptyView(modifier: Modifier) {
    ErrorView(modifier, R.mipmap.img_search_error, listOf(R.string.error_msg_search_nothing), false, null, {})
}

/** The image, each message after a gap, a last gap and, given onClick, the bordered button. */
@Composable
private fun ErrorView(modifier: Modifier, image: Int, messages: List<Int>, boldFirst: Boolean,
        onClick: (() -> Unit)?, buttonContent: @Composable RowScope.() -> Unit) {
    Column(modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Image(painterResource(image), "")
        val baseModifier = Modifier
        val spacing = 10f
        // Every gap uses the same spacing value of 10f, so changing spacing moves all gaps in this
        // view together.
        messages.forEachIndexed { index, message ->
            Spacer(baseModifier.height(spacing.dp))
            Text(stringResource(message), color = colorResource(R.color.white),
                fontWeight = if (boldFirst && index == 0) FontWeight.Bold else null)
        }
        Spacer(baseModifier.height(spacing.dp))
        if (onClick == null) return@Column
        val white = colorResource(R.color.white)
        // The border shares this shape, while the fill colour comes from R.color.colorFransparent
        // through ButtonDefaults.buttonColors.
        val shape = RoundedCornerShape(5)
        val brush = SolidColor(white)
        // Button outlined with a 1dp white border.
        val borderModifier = baseModifier.border(1.dp, brush, shape)
        Button(onClick, borderModifier, shape = shape,
            colors = ButtonDefaults.buttonColors(colorResource(R.color.colorFransparent)),
            content = buttonContent)
    }
}
