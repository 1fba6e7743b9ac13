/*
 * Three shared page pieces. A LazyListState extension calls loadMore when the list nears its end.
 * A loading indicator plays an animated image from resources. A black top bar shows a logo, an
 * optional back button and a font button. Each takes its behaviour only from the lambdas or state
 * passed in.
 */
package com.valdavel.plus.ui.componets

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.zj.refreshlayout.RefreshLayoutState

//偵測滾動到底部來觸發 loadMore
@Composable
fun LazyListState.OnBottomReached(
    buffer: Int = 0,
    loadMore: () -> Unit
) {
    // An empty visible list also counts as the bottom, so loadMore can fire before any item is
    // shown. Example: if layoutInfo.totalItemsCount is 20 and buffer is 2, this becomes true once
    // the last visible index reaches 17.
    val shouldLoadMore = remember {
        // Reading layoutInfo inside derivedStateOf recomputes the check on every scroll, but
        // readers see a change only when the Boolean flips. Because snapshotFlow emits only
        // changed values, loadMore runs once per false-to-true change, not once per frame.
        derivedStateOf {
            //取目前最後一個可見的項目
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // 如果沒有可見項目，視為已到底部
            lastVisibleItem == null || lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }
    //如果滾到最底部-觸發loadMore
    LaunchedEffect(shouldLoadMore) {
        //離開畫面時停止這段程式碼
        //如果shouldLoadMore改變就會重新執行
        snapshotFlow { shouldLoadMore.value }
            .collect { if (it) loadMore() }
    }
}


//自訂 Loading 元件
@Composable
fun loadingPlaceholder(state: RefreshLayoutState) {
    // The context is needed only to build the image loader below.
    val context = LocalContext.current
    // The loader gets a GIF decoder so rememberAsyncImagePainter can animate the loading resource.
    val imageLoader = ImageLoader.Builder(context)
        .components {
            // 依系統版本選擇 GIF 解碼器
            if (Build.VERSION.SDK_INT >= 28) {
                // ImageDecoderDecoder is built on android.graphics.ImageDecoder, which exists only
                // from API 28.
                add(ImageDecoderDecoder.Factory())
            } else {
                // Below API 28, Coil's own GifDecoder is used instead.
                add(GifDecoder.Factory())
            }
        }
        .build()
    // The height is fixed before fillMaxSize, so the box is 56dp tall and as wide as its parent.
    // Because size respects incoming constraints, the 60dp image gets at most 56dp of height.
    Box(
        modifier = Modifier.height(56.dp).fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the spinner as decorative for accessibility.
        Image(
            painter = rememberAsyncImagePainter(
                R.mipmap.loading, imageLoader = imageLoader,
            ),
            contentDescription = null,
            modifier = Modifier.size(60.dp)
        )
    }

}

//加入 topBar
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topBar(onBackClick: (() -> Unit)?, onFontClick: () -> Unit) {
    // The bar is 45dp high, with the logo as its centred title and a black container colour.
    CenterAlignedTopAppBar(
        title = { Image(painter = painterResource(R.mipmap.new_logo), "") },
        modifier = Modifier.height(45.dp),
        navigationIcon = {
            if (onBackClick != null) {
                // The back button exists only when onBackClick is non-null, so passing null leaves
                // the navigation slot empty.
                IconButton(onClick = onBackClick) {
                    // The white tint keeps the icon visible on the black bar.
                    Icon(
                        painter = painterResource(R.mipmap.icon_back),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp),
                        tint = colorResource(R.color.white)
                    )
                }
            }
        },
        actions = {
            IconButton(onClick = onFontClick) {
                // The font button is always shown and uses the same white 30dp styling as the back
                // icon.
                Icon(
                    painter = painterResource(R.mipmap.icon_text_level),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = colorResource(R.color.white)
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            colorResource(R.color.black)
        )
    )
}
