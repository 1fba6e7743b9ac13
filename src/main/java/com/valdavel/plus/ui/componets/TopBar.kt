/*
 * Draws a 45 dp black Material 3 top app bar with a bold, white, centred title and a white back
 * icon. The title shown comes from remembered state seeded from the title parameter. Tapping the
 * icon calls onBackClick directly, and by default that callback does nothing.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdavel.live.broadcast.videos.news.international.tvbs.R

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is required for the call to
 * compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title : String = "", onBackClick: () -> Unit = {}) {
    // remember keeps the first title across recompositions, so passing a different title later
    // leaves the shown text unchanged; nothing in this function writes textState.
    val textState = remember { mutableStateOf(title) }
    // The first positional argument of topAppBarColors is the container colour, which gives the
    // bar its black background.
    TopAppBar(
        modifier = Modifier.height(45.dp),
        colors = TopAppBarDefaults.topAppBarColors(colorResource(R.color.black)),
        title = {
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
                text = textState.value,
                color = colorResource(R.color.white),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackClick ) {
                Icon(
                    painter = painterResource(R.mipmap.icon_back),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = colorResource(R.color.white)
                )
            }
        }
    )
}
