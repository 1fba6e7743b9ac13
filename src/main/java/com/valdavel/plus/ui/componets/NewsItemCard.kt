/*
 * Renders one news list row as a Compose card, with a cropped preview image on the start side of a
 * guideline at 40% width and a title, publish text and keep toggle on the end side. A tap on the
 * card passes the bean to onItemClick, while a tap on the keep icon flips local state and reports
 * the new value through onCollectChanged. The starting keep state comes from a database lookup by
 * video_id, which runs on every recomposition, but only the first result for a given bean seeds
 * the remembered state. The two private constraint classes hold the layout rules for the image and
 * the text column, and both anchor to the same guideline.
 */
package com.valdavel.plus.ui.componets

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean

import app.home.list.ItemClickListener

@Composable
fun NewsItemCard(bean: BaseBean,
                 onClick: ItemClickListener<Any>? = ItemClickListener()){

    // the item counts as kept when the database already holds its video
    val isKeep = try {
        val db = MyApplication.database
        // A null database or dao makes the whole chain null, so the item counts as not kept, and
        // the lookup runs directly inside composition.
        db?.articleDao?.getByVideoId(bean?.video_id) != null
    } catch (e: Exception) {
        // Any failure of the lookup falls back to not kept instead of stopping the row from
        // drawing.
        false
    }

    // remember is keyed on the bean, so a new bean in this slot starts from its own lookup
    var collectionRemember by remember(bean) {
        // Later recompositions compute isKeep again but never overwrite this state, so after the
        // first lookup only the icon tap changes it.
        mutableStateOf(isKeep)
    }

    // The detector is keyed on bean and onClick, so the pointer block restarts and captures the
    // current values when either one changes.
    Box(modifier = Modifier
        .pointerInput(bean, onClick) {
            detectTapGestures(
                onTap = { offset ->
                    onClick?.onItemClick(bean)
                }
            )
        }
        ) {
        ConstraintLayout(modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {

            val previewImage = createRef()
            val previewTopic = createRef()

            // splits the image on the start side from the text on the end side
            val startGuideline = createGuidelineFromStart(0.4f)

            // The placeholder shows while the image loads, and Crop fills the constrained bounds
            // while cutting off overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(bean?.image)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(id = R.mipmap.img_default_16_9),
                contentDescription = bean?.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .constrainAs(previewImage, StartGuidelineConstraints(startGuideline))
            )
            Column(
                modifier = Modifier
                    .constrainAs(previewTopic, TitleConstraints(startGuideline))
            ) {
                // The size comes from the bean's own setting and falls back to 18sp only when that
                // call yields null, and at 18sp the 1.2em line height is 21.6sp.
                Text(
                    text = bean?.title?:"",
                    color = colorResource(id = R.color.white),
                    maxLines = 3,
                    fontSize = bean?.fontSizeListTitleSp()?.sp ?: 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalTextStyle.current.merge(TextStyle(lineHeight = 1.2.em)),
                )
                Spacer(modifier = Modifier.size(8.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = bean?.publish?:"",
                        color = colorResource(R.color.gray),
                        fontSize = 14.sp,
                    )
                    // The weighted spacer takes all leftover width in the row, which pushes the
                    // keep icon to the end edge.
                    Spacer(modifier = Modifier.weight(1f).fillMaxWidth())
                    Box(modifier = Modifier
                        .pointerInput(bean, onClick) {
                            // The state flips before the callback runs, so the listener gets the
                            // new value, and tapping an unkept item sends true.
                            detectTapGestures(onTap = {
                                collectionRemember = !collectionRemember
                                onClick?.onCollectChanged(collectionRemember, bean)
                            })
                        }
                    ) {
                        // The blue icon marks a kept item and the white icon marks one that is not
                        // kept.
                        Image(
                            painter = painterResource(id = if (collectionRemember) R.mipmap.icon_keep_blue else R.mipmap.icon_keep_white),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .size(24.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both edges of the image link to fixed anchors, but wrapContent keeps its own width, so it sits
 * centred between the parent start and the guideline and does not stretch to fill that space.
 */
private class StartGuidelineConstraints(private val startGuideline: VerticalAnchor): (ConstrainScope)-> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(startGuideline)
            width = Dimension.wrapContent
        }
    }

}

/**
 * fillToConstraints sets the column to the exact span from guideline plus 10dp to the parent end,
 * so in a 340dp-wide layout the guideline sits at 136dp and the column runs from 146dp to 340dp,
 * which makes it 194dp wide.
 */
private class TitleConstraints(private val startGuideline: VerticalAnchor): (ConstrainScope)-> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = 8.dp)
            bottom.linkTo(parent.bottom, margin = 8.dp)
            start.linkTo(startGuideline, margin = 10.dp)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
