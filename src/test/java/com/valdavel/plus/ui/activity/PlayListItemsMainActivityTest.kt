/*
 * Opens PlayListItemsMainActivity with the stub server's menus and checks its tabbed pages: the
 * JUMP extra picks the tab, article and video pages load one more page at the end and shrink back
 * on refresh, the banner row pages by itself and opens the shown article on a tap, a video row's
 * checkbox saves it and a tap opens the player, and a font-size change rebinds titles larger.
 */
package com.valdavel.plus.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.list.IndexItemAdapter
import app.menu.MenuStore
import com.google.gson.Gson
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.fragment.ArticleListFragment
import com.valdavel.plus.ui.fragment.BindingFragment
import com.valdavel.plus.ui.fragment.PlaylistItemsFragment
import com.valdavel.plus.ui.fragment.PlaylistVideosFragment
import config.ApiConfig
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StubServerRule
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class PlayListItemsMainActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun start() {
        // Gives MenuStore the same menus the stub server serves, read from its data file, before
        // any activity builds its tabs.
        val menus = Gson().fromJson(File("stubs/server/data/menus.json").readText(), Array<MenuBean>::class.java)
        MenuStore.setMenus(menus.toList())
    }

    /**
     * Starts the activity with a JUMP extra naming a menu title; its only fragment is the
     * PlaylistItemsFragment that hosts the tabs.
     */
    private fun open(jump: String): Pair<PlayListItemsMainActivity, PlaylistItemsFragment> {
        val intent = Intent().putExtra("JUMP", jump)
        // setup() takes the activity to resumed, so its fragment is attached when it is read.
        val activity = Robolectric.buildActivity(PlayListItemsMainActivity::class.java, intent).setup().get()
        return activity to activity.supportFragmentManager.fragments.single() as PlaylistItemsFragment
    }

    private fun <T : BindingFragment<*, *>> page(host: PlaylistItemsFragment, title: String): T {
        @Suppress("UNCHECKED_CAST")
        return host.childFragmentManager.fragments.single {
            it.requireArguments().getParcelable<MenuBean>("menuitem")!!.title == title
        } as T
    }

    /** Lays the list out short, so it can scroll to its end. */
    private fun scrollToEnd(list: RecyclerView) {
        // Measures and lays out at a fixed 1080 by 1500 pixels; the scroll of a million pixels
        // stops at the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        list.scrollBy(0, 1_000_000)
    }

    /**
     * Each adapter item is an IndexItem whose first data element is that row's bean.
     */
    private fun beans(adapter: IndexItemAdapter) =
        adapter.items.map { (it as IndexItem<*>).data!!.first() as BaseBean }

    @Test
    fun jumpSelectsThatTab() {
        val (_, host) = open("Tech Videos")
        // Tech Videos is the fifth menu, so both the pager and the tab strip sit at index 4.
        assertEquals(4, host.bindingHolder.value!!.viewPager.currentItem)
        assertEquals(4, host.bindingHolder.value!!.tabLayout.selectedTabPosition)
    }

    @Test
    fun articlePageListsLoadsTheNextPageOnceAndRefreshes() {
        val (_, host) = open("World")
        val fragment = page<ArticleListFragment>(host, "World")
        val adapter = fragment.loadMoreHelper!!.value!!
        // The first page: the rotate row and five articles.
        waitUntil { adapter.itemCount == 6 }
        assertEquals(4099, (adapter.items[0] as IndexItem<*>).type)
        assertEquals(6, adapter.itemCount)

        // The list must be at its end before onLoadMore; the next page adds five articles, taking
        // the count from 6 to 11.
        scrollToEnd(fragment.bindingHolder.value!!.recyclerView)
        fragment.onLoadMore()
        waitUntil { adapter.itemCount == 11 }
        // Half a second more of idle time lets a duplicate load show up; the count must still be
        // 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(11, adapter.itemCount)
        // Without the banner row, the ten article beans all carry different news_id values, so the
        // second page repeats nothing from the first.
        assertEquals(10, beans(adapter).drop(1).map { it.news_id }.distinct().size)

        // The spinner is switched on by hand, as a pull would do; onRefresh must reload the first
        // page and switch it off.
        fragment.bindingHolder.value!!.refreshLayout.isRefreshing = true
        fragment.onRefresh()
        waitUntil { adapter.itemCount == 6 }
        assertEquals(6, adapter.itemCount)
        assertFalse(fragment.bindingHolder.value!!.refreshLayout.isRefreshing)
    }

    @Test
    fun theBannerPagesByItselfAndATapOpensTheArticleShown() {
        val (activity, host) = open("World")
        val fragment = page<ArticleListFragment>(host, "World")
        val adapter = fragment.loadMoreHelper!!.value!!
        waitUntil { adapter.itemCount == 6 }
        // The banner's beans in order: the first shows at start and the second after one interval.
        val rotate = (adapter.items[0] as IndexItem<*>).data!!.map { it as BaseBean }
        val list = fragment.bindingHolder.value!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        // Row 0 only has a view holder once the list has been measured and laid out.
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.banner)!!
        assertTrue(texts(banner).contains(rotate[0].title))

        // the row's interval is 4 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100))
        assertTrue(texts(banner).contains(rotate[1].title))
        assertFalse(texts(banner).contains(rotate[0].title))

        // the page slides in as frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val frame = Canvas(Bitmap.createBitmap(banner.width, banner.height, Bitmap.Config.ARGB_8888))
        repeat(2) { banner.draw(frame) }
        // A down and an up at the banner's centre make a tap on the page shown, the second bean's.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            banner.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, banner.width / 2f, banner.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val article = shadowOf(activity).nextStartedActivity
        assertEquals("com.valdavel.plus.ui.activity.content.ContentArticleActivity", article.component!!.className)
        assertEquals(rotate[1].apiUrl, article.getStringExtra("URL"))
    }

    /**
     * Gathers the text of every TextView under the view, depth first, so the banner's visible
     * titles can be searched.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun videoPageListsLoadsTheNextPageOnceRefreshesCollectsAndOpensThePlayer() {
        val (activity, host) = open("Top Videos")
        val fragment = page<PlaylistVideosFragment>(host, "Top Videos")
        val adapter = fragment.loadMoreHelper!!.value!!
        // The video page has no banner row: five videos on the first page and ten after the next.
        waitUntil { adapter.itemCount == 5 }
        assertEquals(5, adapter.itemCount)

        scrollToEnd(fragment.bindingHolder.value!!.recyclerView)
        fragment.onLoadMore()
        waitUntil { adapter.itemCount == 10 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Ten distinct video_id values: the second page adds new videos instead of repeating the
        // first five.
        assertEquals(10, beans(adapter).map { it.video_id }.distinct().size)
        assertEquals(10, adapter.itemCount)

        fragment.bindingHolder.value!!.refreshLayout.isRefreshing = true
        fragment.onRefresh()
        waitUntil { adapter.itemCount == 5 }
        assertEquals(5, adapter.itemCount)
        assertFalse(fragment.bindingHolder.value!!.refreshLayout.isRefreshing)

        val list = fragment.bindingHolder.value!!.recyclerView
        // Lays the list out again after the refresh so position 1 has a view holder.
        list.layout(0, 0, 1080, 1500)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val videoId = beans(adapter)[1].video_id
        // Ticking the row's collection checkbox must save its video, found by video_id through
        // articleDao.
        row.findViewById<CheckBox>(com.valdavel.live.broadcast.videos.news.international.tvbs.R.id.cb_collection)!!.performClick()
        assertNotNull(MyApplication.database!!.articleDao!!.getByVideoId(videoId))

        // A tap on the row itself starts the player activity with the row's video_id as an extra.
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.valdavel.plus.widget.player.YouTubeIframePlayerActivity", started.component!!.className)
        assertEquals(videoId, started.getStringExtra("video_id"))
    }

    @Test
    fun aFontSizeChangeRebindsTheArticleTitlesLarger() {
        val (_, host) = open("World")
        val fragment = page<ArticleListFragment>(host, "World")
        val list = fragment.bindingHolder.value!!.recyclerView
        waitUntil { fragment.loadMoreHelper!!.value!!.itemCount == 6 }
        // Measures and lays out on every call, so the size read is the current binding of the
        // first article row at position 1.
        fun titleSize(): Float {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1500)
            return list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_title)!!.textSize
        }
        val before = titleSize()

        // what the settings slider does at its last stop
        ApiConfig.preferences!!.setFontSize("FONT_SIZE_MAX")
        // Posting the stored size to sFontSizeSetter triggers the rebind; waitUntil keeps retrying
        // until the title has grown.
        ApiConfig.sFontSizeSetter.postValue(ApiConfig.preferences!!.getFontSize())
        waitUntil { titleSize() > before }
        assertTrue(titleSize() > before)
    }
}
