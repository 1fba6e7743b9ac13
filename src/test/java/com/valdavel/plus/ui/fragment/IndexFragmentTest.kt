/*
 * Tests the home feed fragment against the stub server: its section rows, paging on scroll, pull
 * to refresh, recovery from a lost connection, and opening an article. open attaches a fresh
 * IndexFragment to a new activity and keeps that activity for later checks of started intents and
 * found views. The list, count and types helpers read the live adapter, so each test waits for the
 * first page with waitFor before asserting. settle then gives in-flight requests a fixed window to
 * answer after a scroll or click.
 */
package com.valdavel.plus.ui.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.list.IndexAdapter
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StubServerRule
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class IndexFragmentTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Set by open; tests read it to find views and started activities.
     */
    private lateinit var activity: FragmentActivity

    @Test
    fun showsTheSectionsWithTheirTitles() {
        val fragment = open()
        val list = waitFor { fragment.list().takeIf { it.adapter!!.itemCount > 0 } }
        // headline, categories, live, pictures, then one row per article or video
        assertEquals(listOf(12, 10, 13, 11), fragment.types().take(4))
        assertTrue(fragment.types().drop(4).all { it == 4100 || it == 1 })
        assertTrue(texts(list).contains("Coastal cities agree on shared flood defence plan"))
    }

    @Test
    fun scrollingToTheEndAppendsEachPageOnceAndStopsAtTheLast() {
        val fragment = open()
        // first counts the four section rows plus the first 20 items.
        val first = waitFor { fragment.count().takeIf { it > 0 } }
        // 57 articles and videos, 20 a page: 20, then 20 more, then the last 17
        for (more in listOf(20, 17, 0)) {
            val before = fragment.count()
            // reaching the end twice before the page answers asks for it once
            fragment.list().scrollBy(0, 1_000_000)
            // Stepping back 50 pixels and down again reaches the end a second time while the
            // request is still pending; the exact plus-20 check fails if that page gets appended
            // twice.
            fragment.list().scrollBy(0, -50)
            fragment.list().scrollBy(0, 1_000_000)
            settle()
            // On the third pass the last page is already in, so reaching the end must add no rows.
            assertEquals(before + more, fragment.count())
        }
        // 37 is the second and third pages together, 20 plus 17.
        assertEquals(first + 37, fragment.count())
    }

    @Test
    fun pullToRefreshReloadsTheFirstPageAndClosesTheHeader() {
        val fragment = open()
        val first = waitFor { fragment.count().takeIf { it > 0 } }
        fragment.list().scrollBy(0, 1_000_000)
        // A second page is loaded first, so that the refresh's return to the first page's count is
        // observable.
        waitFor { fragment.count().takeIf { it > first } }
        fragment.list().scrollToPosition(0)
        settle()
        val refreshLayout = fragment.bindingHolder.value!!.refreshLayout
        // a finger drawn down from the top of the list and let go
        val x = refreshLayout.width / 2f
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f,
                MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        }
        assertTrue(refreshLayout.isRefreshing)
        // The header's settling animation, which hands the pull to this listener, runs only on a drawn frame.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh must replace the rows rather than append: the count drops back to exactly
        // the first page's, and the section rows lead again.
        waitFor { fragment.count().takeIf { it == first } }
        assertEquals(listOf(12, 10, 13, 11), fragment.types().take(4))
        assertFalse(refreshLayout.isRefreshing)
    }

    @Test
    fun withTheServerDownTheRetryOfTheNotConnectedViewLoadsTheFeed() {
        // Keeps the port so the server can be restarted on it. A base URL ending in ':8080/' gives
        // '8080/' after the last colon, then 8080 before the slash.
        val port = server.baseUrl().substringAfterLast(':').substringBefore('/').toInt()
        // With the server stopped, the first load fails, and the retry button must become shown
        // together with the not-connected message.
        server.stop()
        val fragment = open()
        val retry = waitFor { activity.findViewById<View>(R.id.btn_retry)?.takeIf { it.isShown } }
        assertTrue(texts(fragment.bindingHolder.value!!.root).contains(activity.getString(R.string.error_msg_not_connect)))

        // Restarted on the same port, so the base URL the test started with answers again; the
        // retry click alone must then load the feed and show the refresh layout.
        server.start(port)
        retry.performClick()
        waitFor { fragment.count().takeIf { it > 0 } }
        assertEquals(View.VISIBLE, fragment.bindingHolder.value!!.refreshLayout.visibility)
    }

    @Test
    fun tappingAnArticleRowOpensItsArticle() {
        val fragment = open()
        waitFor { fragment.count().takeIf { it > 0 } }
        // Position of the first article row; scrolling there and settling binds its view holder,
        // so findViewHolderForAdapterPosition returns it.
        val position = fragment.types().indexOf(4100)
        val list = fragment.list()
        list.scrollToPosition(position)
        settle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val article = shadowOf(activity).nextStartedActivity
        assertEquals("com.valdavel.plus.ui.activity.content.ContentArticleActivity", article.component!!.className)
        val bean = (fragment.adapter!!.value!!.items[position] as IndexItem<*>).data!!.first() as BaseBean
        // The started intent carries the bean's apiUrl as URL, and that URL must point into the
        // stub server's content path.
        assertEquals(bean.apiUrl, article.getStringExtra("URL"))
        assertTrue(bean.apiUrl!!.startsWith(server.baseUrl() + "content/"))
    }

    private fun open(): IndexFragment {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IndexFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun IndexFragment.list(): RecyclerView = bindingHolder.value!!.recyclerView

    private fun IndexFragment.count(): Int = list().adapter!!.itemCount

    private fun IndexFragment.types(): List<Int?> =
        (list().adapter as IndexAdapter).items.map { (it as IndexItem<*>).type }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets the requests under way answer; a page is served within a second here. */
    private fun settle() {
        // Spins for 1.5 seconds of wall time, running the main looper's ready tasks every 20 ms
        // whether or not anything is pending.
        val deadline = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

}
