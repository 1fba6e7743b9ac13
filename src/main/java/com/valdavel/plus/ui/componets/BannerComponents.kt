/*
 * Builds Compose UI for image banners: an auto-rotating 16:9 carousel with a dot indicator, and a
 * tappable card with the image on one side and text on the other. RotatingBanner gives a pager a
 * huge virtual page count, starts at its midpoint and maps each page back onto the list with a
 * modulo. A LaunchedEffect keyed on a timestamp rewrites that timestamp after every scroll, so it
 * restarts itself and keeps advancing. The mapped list index drives the overlaid title, the click
 * callback and PageIndicator. BannerCard splits its width with a ConstraintLayout guideline and
 * reports taps anywhere on the card to the listener.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.RotateBean
import kotlinx.coroutines.delay
import app.home.list.ItemClickListener

@ExperimentalPagerApi
@Composable
fun RotatingBanner(
    list: List<RotateBean>,
    timeMillis: Long = 4000,
    loadImage: Int = R.mipmap.img_default_16_9,
    indicatorAlignment: Alignment = Alignment.BottomCenter,
    onClick: ItemClickListener<Any?>? = ItemClickListener()
){
    // An empty list has no page to show.
    if (list.isEmpty()) return

    // Starting at the midpoint of Int.MAX_VALUE pages lets the user swipe backwards about a
    // billion pages before reaching page 0.
    val state = rememberPagerState(Int.MAX_VALUE / 2)

    // Maps the virtually endless pager position back onto an index of the list
    val pageCountIndex by remember(list) {
        derivedStateOf {
            val size = list.size
            var index = state.currentPage - (Int.MAX_VALUE / 2)

            if (size != 0) {
                // Floor division keeps the result in 0 until size even when the pager sits left of
                // the midpoint: with size 3 and currentPage two below the midpoint, index is -2,
                // floorDiv gives -1, and -2 + 3 = 1.
                index -= index.floorDiv(size) * size
            }

            index
        }
    }
 
    // The value itself is never read. It is only the effect key, and each effect run replaces it
    // with the clock time, which restarts the effect and forms the rotation loop. Manual swipes do
    // not reset it.
    var currentTime by remember { mutableStateOf(10L) }

    LaunchedEffect(currentTime) {
        delay(timeMillis)

        // 計算下一頁的索引
        val nextPage = if (state.currentPage == Int.MAX_VALUE - 1) {
            // At the final page the banner jumps back to page 0 instead of going past the page
            // count.
            0
        } else {
            state.currentPage + 1
        }

        // This suspends until the animation ends. If the composable leaves composition first, the
        // coroutine is cancelled and currentTime is not updated.
        state.animateScrollToPage(nextPage)

        currentTime = System.currentTimeMillis()
    }

    Box(modifier = Modifier
        .background(MaterialTheme.colorScheme.primary)
        .fillMaxWidth()
        .aspectRatio(16f / 9f)) {
        // Page numbers map to items the same way as pageCountIndex: page = midpoint + 4 with three
        // items gives item 1.
        HorizontalPager(
            count = Int.MAX_VALUE,
            modifier = Modifier
                .clickable {
                    // The clicked item is taken from the current page's index, not from the page
                    // lambda.
                    onClick?.onItemClick(list[pageCountIndex])
                }
                .fillMaxSize(),
            state = state,
            itemSpacing = 0.dp,
            contentPadding = PaddingValues(0.dp)
        ) { page ->

            // Each page shows its own item, so a page being swiped in shows its own image.
            val listItem = list[(page - (Int.MAX_VALUE / 2)).mod(list.size)]

            val context = LocalContext.current
            val imageUrl = listItem.image
            // Crossfade fades the loaded image in over the placeholder drawn from loadImage.
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = listItem.title,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(loadImage),
                contentScale = ContentScale.Crop
            )
        }

        // A vertical gradient from transparent to black sits behind the title so white text stays
        // readable over any image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(R.color.colorFransparent),
                            colorResource(R.color.black)
                        )
                    )
                )
        ) {
            // The title follows pageCountIndex, so it changes together with the indicator when the
            // current page changes.
            Text(
                text = list[pageCountIndex].title.toString(),
                modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
                color = colorResource(R.color.white),
                fontSize = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }

        Box(modifier = Modifier
            .align(indicatorAlignment)
            .padding(start = 6.dp, end = 6.dp, bottom = 6.dp)) {
            // Receives the same mapped index, so the highlighted dot matches the shown title.
            PageIndicator(size = list.size, index = pageCountIndex)
        }
    }
}

/**
 * PageIndicator entered with an explicit composer, as PagerIndicatorLambda re-runs it.
 */
object BannerComponents {
    /**
     * Wraps the composable PageIndicator below in a composable lambda created with a fixed key and
     * tracking enabled, then invokes it directly with the caller's composer and change flags. This
     * lets code that holds a Composer draw the indicator outside a composable function body.
     */
    fun PageIndicator(size: Int, composer: Composer, index: Int, changed: Int) {
        composableLambdaInstance(-1581329571, true, @Composable { PageIndicator(size = size, index = index) })
            .invoke(composer, changed)
    }
}

/**
 * Draws one 6dp dot per item and highlights only the dot at index with the accent colour. A size
 * of 0 gives an empty Row, and an index outside 0 until size highlights none.
 */
@Composable
fun PageIndicator(size: Int, index: Int) {
    Row {
        for (i in 0 until size) {
            val color = if (i == index) colorResource(R.color.colorAccent) else colorResource(R.color.colorPointIdle)
            Box(
                modifier = Modifier
                    .padding(start = 3.dp, end = 3.dp)
                    .width(6.dp)
                    .height(6.dp)
                    .clip(if (i == index) RoundedCornerShape(6.dp) else CircleShape)
                    .background(color, if (i == index) RoundedCornerShape(6.dp) else CircleShape)
            )
        }
    }
}

/**
 * Shows one item as a card. A null bean still renders, with empty texts and an 18sp title.
 */
@Composable
fun BannerCard(bean : BaseBean?, onClick: ItemClickListener<Any?>? = ItemClickListener()) {
    // The detector is keyed on bean and onClick, so it restarts with the values of each change.
    val pointerInput = Modifier.pointerInput(bean, onClick) {
        // Each tap on the card, wherever it lands, passes the whole bean to the listener.
        detectTapGestures {
            onClick?.onItemClick(bean)
        }
    }

    Box(modifier = pointerInput) {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 8.dp)
        ) {
            val (image, title) = createRefs()

            // Splits the card into the image part and the text part
            val startGuideline = createGuidelineFromStart(0.4f)

            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(bean?.image)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = bean?.title,
                modifier = Modifier.constrainAs(image) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(startGuideline)
                    // preferredWrapContent uses the image's own size but lets the constraints
                    // limit it.
                    width = Dimension.preferredWrapContent
                },
                placeholder = painterResource(R.mipmap.img_default_16_9),
                contentScale = ContentScale.FillBounds
            )

            // The text column runs from 10dp past the guideline to the card's end.
            // fillToConstraints gives it exactly that width, so long titles wrap and get
            // ellipsized instead of growing.
            Column(modifier = Modifier.constrainAs(title){
                top.linkTo(parent.top, margin = 8.dp)
                bottom.linkTo(parent.bottom, margin = 8.dp)
                start.linkTo(
                    startGuideline,
                    margin = 10.dp
                )
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }) {
                Text(
                    text = bean?.title?:"",
                    color = colorResource(R.color.white),
                    fontSize = bean?.fontSizeListTitleSp()?.sp?:18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = LocalTextStyle.current.merge(TextStyle(lineHeight = 1.2.em))
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The publish text sits below the title at a fixed 14sp, and a missing value shows
                // as an empty line.
                Text(text = bean?.publish?:"",color = colorResource(R.color.gray), fontSize = 14.sp)
            }
        }
    }
}
