package com.valdavel.plus.ui

import android.view.View
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.fragment.IndexFragment
import com.valdavel.plus.ui.fragment.PictureListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.StubServerRule
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun tappingABottomBarItemShowsItsTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val featured = waitFor { main.supportFragmentManager.findFragmentByTag("featured") as IndexFragment? }
        assertTrue(featured.isVisible)

        main.findViewById<View>(R.id.navigation_picture)!!.performClick()
        val pictures = waitFor { main.supportFragmentManager.findFragmentByTag("picturestaggered") as PictureListFragment? }
        waitFor { pictures.takeIf { it.isVisible } }
        assertTrue(featured.isHidden)
        assertEquals(R.id.navigation_picture, main.mBindingView.bottomNavigation.selectedItemId)
    }
}
