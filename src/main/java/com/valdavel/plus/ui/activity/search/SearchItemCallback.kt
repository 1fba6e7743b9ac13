/*
 * Reacts to clicks in the SearchResultActivity result list. A tap on an item logs an event and
 * opens YouTubeIframePlayerActivity for that item's video_id. A collect toggle either timestamps
 * and adds the item to CollectionStore or removes it, then shows a toast. In both toggle cases the
 * item is then posted to ApiConfig.collectionLiveData so that its observers can refresh.
 */
package com.valdavel.plus.ui.activity.search

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import app.home.list.ItemClickListener
import config.ApiConfig
import util.CollectionStore
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import transition.ActivityAnimation

class SearchItemCallback(private val activity: SearchResultActivity) : ItemClickListener<Any>() {

    override fun onItemClick(t: Any) {
        // Any item that is not a BaseBean throws ClassCastException here, before anything is
        // logged.
        val article = t as BaseBean
        val gaScreenName = "search_result_${article.fa_category_name}_video"
            MyApplication.logEvent("click_video", gaScreenName , "${article.video_id}_影片_${activity.keyword}_${article.name}搜尋結果")

        var intent = Intent()
        intent.setClass(activity, YouTubeIframePlayerActivity::class.java)
        // The player receives the id under the extra key video_id.
        intent.putExtra("video_id", article.video_id)

        // 以轉場動畫開啟, 失敗時改用一般方式開啟
        try {
            var options = ActivityAnimation.makeCustomAnimation(activity)
            activity.startActivity(intent, options.toBundle())
        } catch (e: Exception) {
            activity.startActivity(intent)
        }
    }

    override fun onCollectChanged(isCollected: Boolean, article: BaseBean) {
        if (isCollected) {
            // add to collection db

            MyApplication.logEvent("click_collect", "search_result_${article.fa_category_name}" , "${article.video_id}_影片_收藏_${activity.keyword}_${article.name}搜尋結果")

            var formatter = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
            val calendar = formatter.format(Date(System.currentTimeMillis()))
            Log.e("現在時間", calendar)
            // ctime is overwritten with the formatted local time just before the item is stored,
            // so the saved copy records when it was collected.
            article.ctime = calendar

            CollectionStore.add(article)
            ToastUtils.makeText(
                activity,
                activity.getString(R.string.collection_success),
                Toast.LENGTH_SHORT
            ).show()

        } else {
            CollectionStore.remove(article)
            ToastUtils.makeText(
                activity,
                activity.getString(R.string.cancel_collection_success),
                Toast.LENGTH_SHORT
            ).show()
        }
        // This runs after either branch. postValue may be called from any thread and delivers on
        // the main thread; if several posts arrive before delivery, observers see only the latest
        // article.
        ApiConfig.collectionLiveData.postValue(
            article
        )
    }
}
