package testsupport

import android.os.Looper
import app.articles.ApiClient
import config.ApiConfig
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubserver.NewsStubServer

/** The stub news server for one test, with the app's API pointed at it; stopped after the test. */
class StubServerRule : ExternalResource() {
    private lateinit var server: NewsStubServer

    override fun before() = start(0)

    override fun after() = server.stop()

    /** Serves on [port] (0 for a free one); ApiClient keeps the address it was built with, so it is built again. */
    fun start(port: Int) {
        server = NewsStubServer.start(port)
        ApiConfig.baseUrl = server.baseUrl()
        ApiClient.instance = ApiClient()
    }

    fun baseUrl(): String = server.baseUrl()

    fun stop() = server.stop()
}

/** Runs the main looper until [probe] gives a value, for at most [seconds]. */
fun <T> waitFor(seconds: Int = 10, probe: () -> T?): T {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** Lets the clock and the main looper run until [done] holds, for at most ten seconds. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
