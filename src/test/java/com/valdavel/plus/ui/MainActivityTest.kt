package com.valdavel.plus.ui

import android.view.View
import app.articles.ApiClient
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.ui.SplashActivityTest.Companion.waitFor
import com.valdavel.plus.ui.fragment.IndexFragment
import com.valdavel.plus.ui.fragment.PictureListFragment
import config.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.NewsStubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: NewsStubServer

    @Before
    fun startServer() {
        server = NewsStubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        ApiClient.instance = ApiClient()
    }

    @After
    fun stopServer() {
        server.stop()
    }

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
