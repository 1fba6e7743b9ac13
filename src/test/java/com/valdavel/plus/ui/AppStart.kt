package com.valdavel.plus.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import app.articles.ApiClient
import com.valdavel.plus.ui.SplashActivityTest.Companion.activityClass
import config.ApiConfig
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.NewsStubServer
import testsupport.waitFor

/**
 * The README's start command (not part of the normal test run): the app starts from its launcher
 * activity against the stub news server, follows each screen it opens and saves what each shows
 * to target/screens; once with the server up and once with it down.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    @Test
    fun serverUp() = start("up", stopServer = false)

    @Test
    fun serverDown() = start("down", stopServer = true)

    private fun start(run: String, stopServer: Boolean) {
        val server = NewsStubServer.start(0)
        ApiConfig.baseUrl = server.baseUrl()
        ApiClient.instance = ApiClient()
        if (stopServer) server.stop()
        try {
            val context = RuntimeEnvironment.getApplication()
            var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
            var step = 1
            while (intent != null && step <= 5) {
                val activity = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup().get()
                val next = runCatching { waitFor(SETTLE_SECONDS) { shadowOf(activity).nextStartedActivity } }.getOrNull()
                save(activity, "$run-$step-${activity.javaClass.simpleName}")
                // the notification permission request goes to the system, not to an app screen
                intent = next?.takeIf { it.component != null }
                step++
            }
        } finally {
            if (!stopServer) server.stop()
        }
    }

    /** The activity's window; with a dialog it shows, a second one with the dialog centred on top over a dimmed screen. */
    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        write(bitmap, name)
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            canvas.drawColor(0x99000000.toInt())
            drawCentred(dialog.window!!.decorView, canvas)
            write(bitmap, "$name-dialog")
        }
    }

    private fun write(bitmap: Bitmap, name: String) {
        val dir = File("target/screens")
        dir.mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    private fun drawCentred(view: View, canvas: Canvas) {
        canvas.save()
        canvas.translate((canvas.width - view.width) / 2f, (canvas.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }

    private companion object {
        const val SETTLE_SECONDS = 8
    }
}
