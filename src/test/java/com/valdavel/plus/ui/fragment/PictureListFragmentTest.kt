/*
 * Checks the album list fragment against the stub server's album data. The rows must show each
 * album's name in the file's order. A refresh must report success, close the refresh header and
 * keep the same rows. Tapping a row must open the picture screen for that album's id. shownNames
 * reads the names from the laid-out rows rather than from the adapter, so the assertions cover
 * what is actually rendered.
 */
package com.valdavel.plus.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StubServerRule
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class PictureListFragmentTest {
    @get:Rule
    val server = StubServerRule()

    private fun shownNames(fragment: PictureListFragment): List<String> {
        val list = fragment.bindingHolder.value!!.recyclerView
        // An exact height of 20000 pixels gives every row a child view; the children are then
        // sorted by adapter position, since child order need not match it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .sortedBy { list.getChildAdapterPosition(it) }
            .map { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun listsAlbumsRefreshesAndOpensOne() {
        val albums = JsonParser.parseString(File("stubs/server/data/albums.json").readText()).asJsonArray
            .map { it.asJsonObject }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is applied before setup, so the fragment's layouts inflate with the app's
        // attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = PictureListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val names = albums.map { it["name"].asString }
        waitUntil { shownNames(fragment) == names }
        assertEquals(names, shownNames(fragment))

        val statuses = ArrayList<Status>()
        // observeForever delivers the current value at once, so the list is cleared to record only
        // what the refresh posts.
        fragment.viewModel!!.result.observeForever { statuses.add((it as Resource<*>).status) }
        statuses.clear()
        // The header is opened by hand and onRefresh called directly; the later assertFalse
        // requires the fragment to close the header once the result succeeds.
        fragment.bindingHolder.value!!.refreshLayout.isRefreshing = true
        fragment.onRefresh()
        waitUntil { statuses.lastOrNull() == Status.SUCCESS }
        // LOADING and SUCCESS are both posted; LiveData may hand on only the later one
        assertEquals(Status.SUCCESS, statuses.lastOrNull())
        assertFalse(fragment.bindingHolder.value!!.refreshLayout.isRefreshing)
        assertEquals(names, shownNames(fragment))

        fragment.bindingHolder.value!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.valdavel.plus.ui.activity.content.ContentPictureActivity", started.component!!.className)
        // Row 1 must open the picture screen with the id of the second album in the file.
        assertEquals(albums[1]["id"].asString, started.getStringExtra("id"))
    }
}
