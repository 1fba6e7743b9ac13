/*
 * Shows a Compose article list with a settings top bar and logs analytics for screen views,
 * article clicks and bookmark changes. The base onCreateView runs initViewModel first, which
 * restores menuItem, builds and refreshes the view model and observes font size. createContentView
 * then hands that view model and the click handler to DeviceListScreen. ArticleActionHandler opens
 * articles in ContentArticleActivity and adds or removes bookmarks in CollectionStore, then
 * announces the change through collectionLiveData.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import util.NetworkState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.api.BaseService
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.RotateBean
import com.valdavel.plus.ui.ListObserver
import com.valdavel.plus.ui.SettingsActivity
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.componets.topBar
import com.valdavel.plus.ui.ui.theme.AppTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.home.list.ItemClickListener
import config.ApiConfig
import app.articles.IndexDataParser
import app.articles.RetrofitHolder
import util.CollectionStore
import util.ToastUtils
import transition.ActivityAnimation

class WorldNewsFragment : BaseComposeFragment<ArticleViewModel>() {
    /**
     * Kept across recreation under the "menuitem" key, which is written in onSaveInstanceState and
     * read in initViewModel.
     */
    var menuItem: MenuBean? = null
    val articleListener = ArticleActionHandler()

    override fun createContentView(): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Scaffold(
                        containerColor = colorResource(R.color.black),
                        topBar = {
                            topBar(null) {
                                // The top bar action logs an event, then starts SettingsActivity
                                // from the ComposeView's context.
                                val analyticsMessage = "開啟_設定字級_文章頁"
                                MyApplication.logEvent("navigation_fontsize", "navigation_fontsize_article", analyticsMessage)
                                val intent =
                                    Intent(this@apply.context, SettingsActivity::class.java)
                                this@apply.context.startActivity(intent)
                            }
                        },
                    ) { innerPadding ->
                        DeviceListScreen(
                            Modifier.padding(innerPadding),
                            mViewModel,
                            articleListener,
                        )
                    }
                }
            }

        }
    }

    override fun initViewModel(savedInstanceState: Bundle?) {
        // After recreation the saved bundle wins. On a first creation, requireArguments throws if
        // the fragment has no arguments.
        menuItem = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<MenuBean>("menuitem")
        } else {
            requireArguments().getParcelable<MenuBean>("menuitem")
        }
        // A new view model is constructed each time the view is created, so each view creation
        // also triggers a fresh refresh().
        mViewModel = ArticleViewModel(
            IndexDataParser(
                RetrofitHolder.instance.create(BaseService::class.java)
            ),
            NetworkState(requireContext())
        )
        mViewModel.refresh()
        // The observer is tied to the fragment's view, so it goes with the view it was added for.
        ApiConfig.sFontSizeSetter.observe(
            viewLifecycleOwner,
            ListObserver(this@WorldNewsFragment, 1)
        )
    }

    override fun onHidden() {
        ToastUtils.toast = null
    }

    /**
     * Fires on every resume while the hint is true, and on each hint change to visible while
     * resumed, so it can log repeatedly.
     */
    override fun onShown() {
        val analyticsMessage = "首頁_全球文章列表"
        MyApplication.logEvent("show_screen", "Main Page_World", analyticsMessage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("menuitem", menuItem)
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Declared inner so it can reach the fragment's context and getString.
     */
    inner class ArticleActionHandler : ItemClickListener<Any>() {
        override fun onItemClick(item: Any) {
            // Does nothing when the fragment is detached and context is null.
            context?.let { context ->
                val article = item as BaseBean
                // RotateBean items are logged as headline clicks; other BaseBean items are logged
                // as plain article clicks.
                if (item is RotateBean) {
                    val analyticsAction = "${article.en_name}_article_headline"
                    val analyticsMessage = "${article.title}_${article.news_id}_頭條_全球文章列表"
                    MyApplication.logEvent("click_article", analyticsAction, analyticsMessage)
                } else if (item is BaseBean) {
                    val analyticsAction = "${article.en_name}_article"
                    val analyticsMessage = "${article.title}_${article.news_id}_文章_全球文章列表"
                    MyApplication.logEvent("click_article", analyticsAction, analyticsMessage)
                }
                val intent = Intent().apply {
                    putExtra("URL", article.apiUrl)
                    setClass(context, ContentArticleActivity::class.java)
                }
                // If building the animation bundle or the animated start throws, the article is
                // started without animation. A failure in that second start is not caught.
                try {
                    val subIntent = ActivityAnimation.makeCustomAnimation(context).toBundle()
                    context.startActivity(intent, subIntent)
                } catch (ignored: Exception) {
                    context.startActivity(intent)
                }
            }
        }

        override fun onCollectChanged(
            isChecked: Boolean,
            item: BaseBean
        ) {
            // Bookmarking stamps ctime with the current local time as "yyyy/MM/dd HH:mm:ss" before
            // storing. Removing leaves ctime as it was.
            if (isChecked) {
                val analyticsAction = "${item.en_name}_article_collect"
                val analyticsMessage = "${item.news_id}_文章_收藏_${item.name}頁"
                MyApplication.logEvent("click_collect", analyticsAction, analyticsMessage)
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                val date = Date(System.currentTimeMillis())
                val str = dateFormat.format(date)
                Log.e("現在時間", str)
                item.ctime = str
                CollectionStore.add(item)
                // getString throws IllegalStateException if the fragment is no longer attached
                // when this runs.
                ToastUtils.makeText(context, getString(R.string.collection_success), Toast.LENGTH_SHORT).show()
            } else {
                CollectionStore.remove(item)
                ToastUtils.makeText(
                    context,
                    getString(R.string.cancel_collection_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Posted on both add and remove, so observers see every bookmark change. postValue
            // delivers on the main thread later, and only the latest of several quick posts
            // arrives.
            ApiConfig.collectionLiveData.postValue(item)
        }
    }
}
