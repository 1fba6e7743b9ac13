/*
 * Checks the collection tab end to end. Videos collected on the playlist screen must show in the
 * tab newest first, with their count in the first tab's title. A long press on a row must delete
 * it from both the list and the database, and a tap must start the player with the row's video id.
 * The tab is attached first and kept running while a second activity does the collecting, so the
 * test depends on collected rows reaching it without reopening. Because rows travel through disk
 * reads and posted events, settle runs after each action before anything is read.
 */
package com.valdavel.plus.ui.fragment

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.list.CollectionIndexAdapter
import app.menu.MenuStore
import com.google.gson.Gson
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.activity.PlayListItemsMainActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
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
class CollectionMainFragmentTest {
    @get:Rule
    val server = StubServerRule()

    @Before
    fun start() {
        // Loads the menus from the stub data file into MenuStore before each test, because the
        // playlist screen below is opened by the menu title Top Videos.
        MenuStore.setMenus(Gson().fromJson(File("stubs/server/data/menus.json").readText(), Array<MenuBean>::class.java).toList())
    }

    /** Lets the disk reads and the posted events arrive. */
    private fun settle() {
        // Twenty-five rounds of a 20 ms sleep and a 20 ms looper idle, about half a second of both
        // wall time and looper time.
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun shown(list: RecyclerView): List<String?> {
        // Lays out the list, then reads the video id of the first bean in each adapter item,
        // skipping items whose data is empty.
        list.layout(0, 0, 1080, 1500)
        return (list.adapter as CollectionIndexAdapter).items.mapNotNull { ((it as IndexItem<*>).data!!.firstOrNull() as BaseBean?)?.video_id }
    }

    @Test
    fun collectedVideosShowNewestFirstWithTheCountALongPressRemovesOneAndATapPlaysIt() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CollectionMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle()
        val list = (tab.childFragmentManager.fragments.single() as CollectionFragment).bindingHolder.value!!.recyclerView

        // collects the first two videos through their rows' toggles on the video list
        val videos = Robolectric.buildActivity(PlayListItemsMainActivity::class.java, Intent().putExtra("JUMP", "Top Videos")).setup().get()
        // Picks, among the children of the screen's single fragment, the page whose menuitem
        // argument is titled Top Videos.
        val page = videos.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .single { it.requireArguments().getParcelable<MenuBean>("menuitem")!!.title == "Top Videos" } as PlaylistVideosFragment
        val rows = page.bindingHolder.value!!.recyclerView
        // All five rows must have arrived before the first two are laid out and their toggles
        // clicked.
        waitUntil { rows.adapter!!.itemCount == 5 }
        rows.layout(0, 0, 1080, 1500)
        val ids = (0..1).map { position ->
            val row = rows.findViewHolderForAdapterPosition(position)!!.itemView
            row.findViewById<CheckBox>(R.id.cb_collection)!!.performClick()
            settle()
            ((page.loadMoreHelper!!.value!!.items[position] as IndexItem<*>).data!!.first() as BaseBean).video_id
        }

        // Newest collected comes first, so the list is the click order reversed: ids[1], then
        // ids[0].
        assertEquals(ids.reversed(), shown(list))
        assertEquals("Collection(2)", tab.bindingHolder.value!!.tabLayout.getTabAt(0)!!.text)

        // Position 0 holds ids[1], so the long press leaves only ids[0] in the list, in the
        // database and in the tab count.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        assertEquals(ids.take(1), shown(list))
        assertEquals(ids.take(1), MyApplication.database!!.articleDao.getAll().map { it.video_id })
        assertEquals("Collection(1)", tab.bindingHolder.value!!.tabLayout.getTabAt(0)!!.text)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals("com.valdavel.plus.widget.player.YouTubeIframePlayerActivity", started.component!!.className)
        assertEquals(ids[0], started.getStringExtra("video_id"))
    }
}
