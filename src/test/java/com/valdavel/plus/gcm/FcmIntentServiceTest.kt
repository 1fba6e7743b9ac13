/*
 * Drives the push-messaging service: a data message posts a notification on the plus channel whose
 * tap intent opens the splash screen with a PushBean built from the message, nothing is posted
 * when the stored preference turns pushes off, and a new token starts a token request whose
 * outcome TokenLogger logs.
 */
package com.valdavel.plus.gcm

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.PushBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import push.TokenLogger

@RunWith(RobolectricTestRunner::class)
class FcmIntentServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var service: FcmIntentService

    @Before
    fun startService() {
        // setupService creates the service and runs onCreate, so onMessageReceived can be called
        // on it directly.
        service = Robolectric.setupService(FcmIntentService::class.java)
    }

    private fun receive(title: String) {
        // A data-only message carrying the three fields the test later reads back from the
        // PushBean.
        service.onMessageReceived(
            RemoteMessage.Builder("plus@fcm.googleapis.com")
                .addData("title", title)
                .addData("push_type", "article")
                .addData("api_url", "api/content/42")
                .build()
        )
    }

    @Test
    fun pushShowsNotificationThatOpensSplashWithItsBean() {
        receive("Storm reaches the coast")

        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("plus", shown.channelId)
        // The saved intent is the one the notification's PendingIntent would deliver on a tap.
        val intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.valdavel.plus.ui.SplashActivity", intent.component!!.className)
        val bean = intent.getParcelableExtra("item", PushBean::class.java)!!
        assertEquals("Storm reaches the coast", bean.title)
        assertEquals("article", bean.push_type)
        assertEquals("api/content/42", bean.api_url)

        // After the shown notification is cancelled, the same message again posts nothing, so a
        // repeated message is not shown a second time.
        manager.cancelAll()
        receive("Storm reaches the coast")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun nothingIsShownWithPushesTurnedOff() {
        // commit() writes synchronously, so the service already reads false on the next message.
        app.getSharedPreferences(app.getString(R.string.pref_name), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.pref_key_msg_import), false).commit()

        receive("Markets close higher")

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsAskedForAgainAndLogged() {
        // the host starts the manifest's providers; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, app.packageName + ".firebaseinitprovider")
        // A new token makes the service ask for the token again; the answer comes back
        // asynchronously to TokenLogger.
        service.onNewToken("old")

        // the stand-in options reach no real project, so the answer is the failure, logged
        val deadline = System.currentTimeMillis() + 20_000
        // Idles the main looper every 50 ms for up to 20 seconds until TokenLogger has written
        // under its tag.
        while (ShadowLog.getLogsForTag(TokenLogger.TAG).isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Exactly one line under the tag: the request's outcome is reported once.
        assertEquals(1, ShadowLog.getLogsForTag(TokenLogger.TAG).size)
    }
}
