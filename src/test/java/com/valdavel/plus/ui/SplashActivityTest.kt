/*
 * Starts the splash screen against the stub server: it stores the fetched menus and opens
 * MainActivity, shows the connection-error dialog and opens nothing without the server, compares
 * version strings part by part, and routes a pushed article through MainActivity to the article
 * screen. Activities are built from class names through activityClass.
 */
package com.valdavel.plus.ui

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.MenuBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.StubServerRule
import testsupport.waitFor

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun storesTheMenusAndOpensMain() {
        val splash = Robolectric.buildActivity(activityClass(SPLASH)).setup().get()
        // Main is started first; the stored menus are checked afterwards.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MAIN, next.component!!.className)

        var stored: List<MenuBean>? = null
        MyApplication.database!!.playlistDao.getAll().observeForever { stored = it }
        // The stored list can arrive after MainActivity is started, so the test waits for a
        // non-empty value.
        waitFor { stored?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("World", "Business", "Science", "Top Videos", "Tech Videos"), stored!!.map { it.title })
    }

    @Test
    fun withoutTheServerShowsTheConnectionDialog() {
        // Stops the stub server before the splash is built, so its first request fails.
        server.stop()
        val splash = Robolectric.buildActivity(activityClass(SPLASH)).setup().get()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals(splash.getString(R.string.error_msg_not_connect), message)
        // While the dialog is shown, no activity has been started.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun versionsAreComparedPartByPart() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The installed version becomes 2.0 after setup, and the checks below compare against it.
        shadowOf(splash.packageManager).getInternalMutablePackageInfo(splash.packageName).versionName = "2.0"
        // 1.0.5 is lower than 2.0 and 2 matches it, so both are accepted; 2.0.1 is higher in its
        // third part, so it is refused.
        assertTrue(SplashActivity.isVersionSupported(splash, "1.0.5"))
        assertTrue(SplashActivity.isVersionSupported(splash, "2"))
        assertFalse(SplashActivity.isVersionSupported(splash, "2.0.1"))
    }

    @Test
    fun aPushOfAnArticleOpensIt() {
        val push = com.valdavel.plus.model.PushBean()
        // A push_type of 1 is taken as an article, whose api_url must reach the article screen as
        // the URL extra.
        push.push_type = "1"
        push.api_url = server.baseUrl() + "content?id=1"
        val intent = Intent().putExtra("item", push)
        val splash = Robolectric.buildActivity(activityClass(SPLASH), intent).setup().get()
        val main = waitFor { shadowOf(splash).nextStartedActivity }
        // The intent the splash started is passed on to MainActivity, which opens the article from
        // it.
        val mainActivity = Robolectric.buildActivity(activityClass(MAIN), main).setup().get()
        // the notification permission request is started too; the article is looked for among them
        val article = waitFor { shadowOf(mainActivity).nextStartedActivity?.takeIf { it.component?.className == ARTICLE } }
        assertEquals(push.api_url, article.getStringExtra("URL"))
    }

    companion object {
        const val SPLASH = "com.valdavel.plus.ui.SplashActivity"
        const val MAIN = "com.valdavel.plus.ui.MainActivity"
        const val ARTICLE = "com.valdavel.plus.ui.activity.content.ContentArticleActivity"

        /**
         * Used only with activity class names, here and in AppStart, so the cast to
         * Class<Activity> matches.
         */
        @Suppress("UNCHECKED_CAST")
        fun activityClass(name: String): Class<Activity> = Class.forName(name) as Class<Activity>
    }
}
