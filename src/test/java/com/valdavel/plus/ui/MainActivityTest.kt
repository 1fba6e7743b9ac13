/*
 * Runs MainActivity against the stub server: tapping the picture item of the bottom bar shows the
 * picture tab and hides the featured one, and with ApiConfig.jumpTop5 set, rows of the Top5 dialog
 * open their articles.
 */
package com.valdavel.plus.ui

import android.view.View
import app.imagepopup.BaseDialog
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.activity.content.ContentArticleActivity
import com.valdavel.plus.ui.fragment.IndexFragment
import com.valdavel.plus.ui.fragment.PictureListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import config.ApiConfig
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StubServerRule
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun tappingABottomBarItemShowsItsTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The featured fragment is added after setup returns, so the test waits for the fragment
        // tagged featured.
        val featured = waitFor { main.supportFragmentManager.findFragmentByTag("featured") as IndexFragment? }
        assertTrue(featured.isVisible)

        main.findViewById<View>(R.id.navigation_picture)!!.performClick()
        val pictures = waitFor { main.supportFragmentManager.findFragmentByTag("picturestaggered") as PictureListFragment? }
        // The switch can settle after the click, so the test waits for the picture fragment to
        // become visible before checking the old tab.
        waitFor { pictures.takeIf { it.isVisible } }
        assertTrue(featured.isHidden)
        assertEquals(R.id.navigation_picture, main.mBindingView.bottomNavigation.selectedItemId)
    }

    @Test
    fun tappingAnEntryOfTodaysFiveOpensItsArticle() {
        // Set before the activity is built, so the activity opens the Top5 dialog as it starts.
        ApiConfig.jumpTop5 = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = waitFor { ShadowDialog.getShownDialogs().filterIsInstance<BaseDialog>().firstOrNull() }
        val items = dialog.binding.items!!

        // Checks the first and the fourth row: each click must start ContentArticleActivity with
        // that item's apiUrl as the URL extra.
        for ((row, item) in listOf(dialog.binding.layout to items[0], dialog.binding.tagC.root to items[3])) {
            row.performClick()
            // nextStartedActivity takes the intent off Robolectric's queue, so each pass sees only
            // the start caused by its own click.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(ContentArticleActivity::class.java.name, started.component!!.className)
            assertEquals(item.apiUrl, started.getStringExtra("URL"))
        }
    }
}
