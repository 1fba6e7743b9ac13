/*
 * Turns taps and collect toggles on ArticleListFragment's items into actions. A tap logs a click
 * event, labelled headline or plain by item type, then opens ContentArticleActivity with the
 * item's apiUrl under the URL extra. A collect toggle stamps or drops the item in CollectionStore,
 * shows a toast and posts the item to ApiConfig.collectionLiveData, where CollectionFragment's
 * observer picks it up.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.home.list.ItemClickListener
import config.ApiConfig
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.RotateBean
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import transition.ActivityAnimation
import util.CollectionStore
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ArticleItemListener(val fragment: ArticleListFragment): ItemClickListener<Any>() {
    override fun onItemClick(item: Any) {
        // Does nothing, not even logging, when the fragment has no context, as after it is
        // detached.
        fragment.context?.let {
            // The RotateBean test comes first, so a RotateBean is logged as a headline and never
            // reaches the BaseBean branch.
            if (item is RotateBean) {
                MyApplication.logEvent(
                    "click_article",
                    "${item.en_name}_article_headline",
                    "${item.title}_${item.news_id}_頭條_全球文章列表"
                )
            } else if (item is BaseBean) {
                MyApplication.logEvent(
                    "click_article",
                    "${item.en_name}_article",
                    "${item.title}_${item.news_id}_文章_全球文章列表"
                )
            }
            val intent = Intent()
            // Every item must be a BaseBean here, whichever branch logged it; anything else throws
            // ClassCastException.
            val url = (item as BaseBean).apiUrl
            intent.putExtra("URL", url)
            intent.setClass(it, ContentArticleActivity::class.java)
            try {
                // If building or starting with the custom transition throws, the activity is
                // started again without it.
                val compat = ActivityAnimation.makeCustomAnimation(it).toBundle()
                it.startActivity(intent, compat)
            } catch (e: Exception) {
                it.startActivity(intent)
            }
        }
    }

    override fun onCollectChanged(collected: Boolean, item: BaseBean) {
        if (collected) {
            MyApplication.logEvent("click_collect", "${item.en_name}_article_collect", "${item.news_id}_文章_收藏_${item.name}頁")

            // The collection time is stamped on the item before it is stored, as local time in the
            // yyyy/MM/dd HH:mm:ss pattern.
            val formatter = SimpleDateFormat(
                "yyyy/MM/dd HH:mm:ss",
                Locale.getDefault()
            )
            val formattedDate = formatter.format(Date(System.currentTimeMillis()))
            Log.e("現在時間", formattedDate)
            item.ctime = formattedDate
            CollectionStore.add(item)
            ToastUtils.makeText(
                fragment.context,
                fragment.getString(R.string.collection_success),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            CollectionStore.remove(item)
            ToastUtils.makeText(
                fragment.context,
                fragment.getString(R.string.cancel_collection_success),
                Toast.LENGTH_SHORT
            ).show()
        }
        // Posted after either branch, so observers hear about both adds and removes; postValue
        // delivers on the main thread later and keeps only the latest item if several arrive
        // before then.
        ApiConfig.collectionLiveData.postValue(item)
    }
}
