/*
 * On item click, logs click_video with a live label when live equals "1" and a plain label
 * otherwise, then starts YouTubeIframePlayerActivity with the video_id extra. On a collect toggle,
 * it either timestamps and stores the bean or removes it, shows a toast, and finally posts the
 * bean to ApiConfig.collectionLiveData.
 */
package com.valdavel.plus.ui.fragment

import app.home.list.ItemClickListener
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import config.ApiConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import transition.ActivityAnimation
import util.CollectionStore
import util.ToastUtils

/**
 * Item handler for PlaylistVideosFragment: logs analytics, opens the player, and saves or removes
 * collected items.
 */
class VideoClickHandler(private val fragment: PlaylistVideosFragment) :
    ItemClickListener<Any?>() {
    override fun onItemClick(extra: Any?) {
        // A null extra, or one that is not a BaseBean, throws on this cast.
        val baseBean = extra as BaseBean
        val fragmentContext = fragment.context
        // When the fragment has no context, nothing is logged or opened.
        if (fragmentContext != null) {
            if (baseBean.live == "1") {
                MyApplication
                    .logEvent(
                        "click_video",
                        baseBean.fa_category_name + "_video_live",
                        baseBean.video_id + "_影片_直播_" + baseBean.name + "頁"
                    )
            } else {
                MyApplication
                    .logEvent(
                        "click_video",
                        baseBean.fa_category_name + "_video",
                        baseBean.video_id + "_影片_" + baseBean.name + "頁"
                    )
            }
            val intent = Intent()
            intent.setClass(fragmentContext, YouTubeIframePlayerActivity::class.java)
            intent.putExtra("video_id", baseBean.video_id)
            // If building the animation options or starting with them throws, the activity is
            // started again without options.
            try {
                val options = ActivityAnimation.makeCustomAnimation(fragmentContext)
                fragmentContext.startActivity(intent, options.toBundle())
            } catch (e: Exception) {
                fragmentContext.startActivity(intent)
            }
        }
    }

    override fun onCollectChanged(isCollect: Boolean, dataBean: BaseBean) {
        if (isCollect) {
            MyApplication
                .logEvent(
                    "click_collect",
                    dataBean.fa_category_name + "_video_collect",
                    dataBean.video_id + "_影片_收藏_" + dataBean.name + "頁"
                )
            // ctime gets a four-digit year, then month, day and 24-hour time to the second,
            // formatted in the device's default locale.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            val date = Date(System.currentTimeMillis())
            val timeString = sdf.format(date)
            Log.e("現在時間", timeString)
            dataBean.ctime = timeString
            CollectionStore.add(dataBean)
            ToastUtils.makeText(fragment.context, fragment.getString(R.string.collection_success), Toast.LENGTH_SHORT).show()
        } else {
            CollectionStore.remove(dataBean)
            ToastUtils.makeText(fragment.context, fragment.getString(R.string.cancel_collection_success), Toast.LENGTH_SHORT).show()
        }
        // Posted for both add and remove so observers of collectionLiveData can update the item's
        // collected state.
        ApiConfig.collectionLiveData.postValue(dataBean)
    }
}
