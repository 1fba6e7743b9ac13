/*
 * Shows the search results screen in Compose, reading the keyword from saved state or from the
 * launching intent. onCreate wraps a Retrofit BaseService in LegacyIndexParser and builds a
 * SearchViewModel from it. It starts the first load before setting the content. Content draws a
 * TopBar and SearchScreen, and SearchScreen reports clicks and collect toggles through
 * itemCallback. Collecting stamps the item with the current time and adds it to CollectionStore;
 * uncollecting removes it. Both paths show a toast and post the item to
 * ApiConfig.collectionLiveData.
 */
package com.valdavel.plus.ui.activity.search

import app.home.list.ItemClickListener
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import util.NetworkState
import androidx.compose.ui.res.colorResource
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.api.BaseService
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.ui.componets.TopBar
import com.valdavel.plus.ui.ui.theme.AppTheme
import com.valdavel.plus.widget.player.YouTubeIframePlayerActivity
import config.ApiConfig
import app.articles.RetrofitHolder
import app.articles.LegacyIndexParser
import util.CollectionStore
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import transition.ActivityAnimation

class SearchResultComposeActivity : ComponentActivity() {

    /**
     * Built directly in onCreate rather than through a ViewModelProvider, so every activity
     * instance, including one recreated after rotation, gets a new one and reloads.
     */
    private lateinit var viewModel: SearchViewModel

    private var keyword: String? = null

    @Composable
    fun Content(){
        // Scaffold's innerPadding is applied to SearchScreen so the list starts below the TopBar.
        // The back action finishes the activity.
        AppTheme {
            Scaffold(
                topBar = {
                    TopBar(keyword.toString()) {
                        this@SearchResultComposeActivity.finish()
                    }
                },
                containerColor = colorResource(id = R.color.black),
            ) { innerPadding ->

                SearchScreen(Modifier.padding(innerPadding), viewModel, itemCallback)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        keyword = if (savedInstanceState != null) {
            savedInstanceState.getString("search_keyword")
        } else {
            intent.getStringExtra("search_keyword")
        }

        val service = RetrofitHolder.instance.create(BaseService::class.java)
        val repository = LegacyIndexParser(service)
        // Must be assigned before setContent, because Content reads viewModel. refresh starts the
        // first load.
        viewModel = SearchViewModel(repository, NetworkState(this), keyword.toString())
        viewModel.refresh()

        setContent {
            Content()
        }
    }

    /**
     * Created when the activity is constructed, before onCreate. Its methods read keyword at call
     * time, so they see the restored value.
     */
    private val itemCallback = object : ItemClickListener<Any>() {
        override fun onCollectChanged(isSelected: Boolean, item: BaseBean) {
            if(isSelected){selected_collect(item) } else { unselected_collect(item) }
            // Observers of this LiveData, such as SearchResultActivity's refresh, learn that a
            // collection changed.
            ApiConfig.collectionLiveData.postValue(item) //通知其他頁面資料有更動
        }

        override fun onItemClick(item: Any) {
            // The cast throws ClassCastException for any item that is not a BaseBean.
            val data:BaseBean = item as BaseBean

            MyApplication.logEvent(
                "click_video",
                "search_result_" + data.fa_category_name + "_video",
                data.video_id + "_影片_" + keyword + "_" + data.name + "搜尋結果"
            )

            val intent = Intent().apply {
                setClass(this@SearchResultComposeActivity, YouTubeIframePlayerActivity::class.java)
                putExtra("video_id", data.video_id)
            }
            // If the animated start throws, the plain intent is started instead.
            try {
                this@SearchResultComposeActivity.startActivity(
                    intent,
                    ActivityAnimation.makeCustomAnimation(this@SearchResultComposeActivity).toBundle()
                )
            } catch (e: Exception) {
                this@SearchResultComposeActivity.startActivity(intent)
            }
        }
    }

    private fun selected_collect(data:BaseBean){
        MyApplication.logEvent(
            "click_collect",
            "search_result_" + data.fa_category_name,
            data.video_id + "_影片_收藏_"
                    +  keyword + "_" + data.name + "搜尋結果"
        )

        // date
        val pattern = "yyyy/MM/dd HH:mm:ss"
        // Formats year/month/day with 24-hour time, using the device's default locale.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = simpleDateFormat.format(Date(System.currentTimeMillis()))
        // The timestamp is logged at error level under a fixed tag.
        Log.e("現在時間", date)

        // 將現在時間添加包對應的影片
        data.ctime = date

        // ctime is set before the item is added, so the stored copy carries its collection time.
        CollectionStore.add(data)

        ToastUtils.makeText(
            this,getString(R.string.collection_success),Toast.LENGTH_SHORT
        ).show()
    }


    private fun unselected_collect(data:BaseBean){

        // Removal needs no timestamp; only the toast and the caller's collectionLiveData notification
        // follow.
        CollectionStore.remove(data)

        ToastUtils.makeText(
            this, getString(R.string.cancel_collection_success),Toast.LENGTH_SHORT
        ).show()

    }

    /**
     * Logged on every resume, including returns from the player.
     */
    override fun onResume() {
        super.onResume()

        MyApplication.logEvent(
            "show_screen",
            "SearchResult_video",
            "${this.keyword}_搜尋結果"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onCreate before the intent is consulted.
        outState.putString("search_keyword", keyword)
    }
}
