/*
 * Robolectric test that starts YouTubeIframePlayerActivity with a video id, reports the network as
 * available, and plays the player's ready handshake through the JavaScript bridge on its WebView.
 * It then checks the resulting load call, and that destroying the activity leaves no network
 * callbacks registered.
 */
package com.valdavel.plus.widget.player

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class YouTubeIframePlayerActivityTest {
    /**
     * Depth-first search for the first WebView in the view tree; null if there is none.
     */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsItsVideoIdOnceThePlayerIsReady() {
        val intent = Intent(RuntimeEnvironment.getApplication(), YouTubeIframePlayerActivity::class.java)
            .putExtra("video_id", "stub0002001")
        val controller = Robolectric.buildActivity(YouTubeIframePlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        // The player starts once the network is up.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // Every registered callback gets onAvailable with a Network of id 1, as the system would
        // send it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        val web = webView(activity.window.decorView)!!
        // The WebView shadow keeps objects passed to addJavascriptInterface, so the bridge's
        // callbacks can be called directly instead of from page script.
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        shadowOf(Looper.getMainLooper()).idle()
        // The whole JavaScript URL must match: the id from the intent and a start time of 0.0.
        assertEquals("javascript:loadVideo('stub0002001',0.0)", shadowOf(web).lastLoadedUrl)

        // leaving the screen releases the player: it stops watching the network
        controller.pause().stop().destroy()
        assertEquals(emptySet<Any>(), shadowOf(connectivity).networkCallbacks)
    }
}
