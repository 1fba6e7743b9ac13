/*
 * Opens a tapped collected item in YouTubeIframePlayerActivity, passing its video_id, after
 * logging a click event; CollectionFragment gives it to its adapter as the item listener.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import app.home.list.ItemClickListener
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import transition.ActivityAnimation

class MyCollectVideoClickListener(val fragment: CollectionFragment): ItemClickListener<Any>() {
    override fun onItemClick(item: Any) {
        // Items must be BaseBean; the cast throws otherwise, even before the context check.
        val info = item as BaseBean
        fragment.context?.let {context ->
            MyApplication.logEvent(
                "click_video",
                "my_collect_video",
                "${info.video_id}_影片_收藏_收藏頁"
            )
            val intent = Intent()
            intent.setClass(context, YouTubeIframePlayerActivity::class.java)
            intent.putExtra("video_id", info.video_id)
            // Falls back to a plain start when the custom transition cannot be built or used.
            try {
                val compat = ActivityAnimation.makeCustomAnimation(context).toBundle()
                context.startActivity(intent, compat)
            } catch (e: Exception) {
                context.startActivity(intent)
            }
        }
    }
}
