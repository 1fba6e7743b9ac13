/*
 * Robolectric tests that drive WorldNewsFragment, and the RotatingBanner and BannerCard
 * composables, against the news server that StubServerRule runs. Each test gets a
 * FragmentActivity, which open() builds unless the test already did. It then polls with waitFor,
 * which advances the main looper, and reads the Compose semantics tree through nodes(), which lays
 * the root out first. Taps go either as raw MotionEvents to the Compose root view at a node's
 * centre or through semantics actions. The @Before step must finish before anything composes: it
 * repoints Compose's shared UI dispatchers and moves the server to RetrofitHolder's port.
 */
package com.valdavel.plus.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.articles.IndexState
import app.articles.RetrofitHolder
import app.home.list.ItemClickListener
import com.google.accompanist.pager.ExperimentalPagerApi
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.RotateBean
import com.valdavel.plus.ui.componets.BannerCard
import com.valdavel.plus.ui.componets.RotatingBanner
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import testsupport.StubServerRule
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The fixed 360x720 dp xhdpi screen gives the Compose root a known size, so node bounds, and the
 * tap points taken from them, are the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class WorldNewsFragmentTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Set by a test itself when it must change the network before the fragment exists, or else by
     * open(); lateinit lets open() test isInitialized.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun startServer() {
        // Compose's UI dispatchers keep the Choreographer of the first test, and Robolectric makes
        // a new one for each test: without this, frames (and so recomposition) stop after it.
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            // Each context holds its dispatcher under the ContinuationInterceptor key; the three
            // names below are private fields, so they must match the Compose version in use.
            val dispatcher = context[ContinuationInterceptor]
            ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
            // Both flags are cleared so the next dispatch schedules fresh work on the new
            // Choreographer instead of waiting for a callback the old one will never deliver.
            ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
            ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        }
        // RetrofitHolder keeps the address it was first built with, so later tests serve on its port.
        val port = RetrofitHolder.instance.baseUrl().port
        // toHttpUrl parses the rule's base string so the ports compare as numbers; on a mismatch
        // start() also resets ApiConfig.baseUrl and ApiClient to the new address, and the rule's
        // after() stops whichever server is current.
        if (port != server.baseUrl().toHttpUrl().port) {
            server.stop()
            server.start(port)
        }
    }

    @Test
    fun showsBannerAndCardsOpensArticleAndAppendsAtTheEnd() {
        val fragment = open()
        waitFor { node(fragment, "Coastal cities agree on shared flood defence plan") }
        // waitFor returns the node itself once it is non-null, so its bounds can be read directly.
        val card = waitFor { node(fragment, "Central bank holds interest rates steady for third month") }

        // boundsInRoot is in pixels relative to the Compose root, which is the view that receives
        // the events, so its centre works directly as event coordinates.
        val center = card.boundsInRoot.center
        val view = (fragment.view as ViewGroup).getChildAt(0)
        val time = SystemClock.uptimeMillis()
        // Down and up 20 ms apart at the same point, with meta state 0, make a tap rather than a
        // drag or long press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, center.x, center.y, 0))
        // getNextStartedActivity removes the intent it returns, so it is read once and kept.
        val started = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.valdavel.plus.ui.activity.content.ContentArticleActivity", started.component!!.className)
        // The URL extra must equal the apiUrl of the bean the view model holds for that title,
        // found through bean().
        assertEquals(bean(fragment, "Central bank holds interest rates steady for third month").apiUrl, started.getStringExtra("URL"))

        // The last article is on the third page.
        waitFor {
            // If no node can scroll yet, first throws, and that ends the wait with the exception
            // instead of retrying.
            val list = nodes(fragment).first { SemanticsActions.ScrollBy in it.config }
            list.config[SemanticsActions.ScrollBy].action!!(0f, 100_000f)
            node(fragment, "Climate researchers track rising lake temperatures")
        }
    }

    @Test
    fun offlineShowsNotConnectedAndRetryLoads() {
        // Built before open() so the network can be removed before the fragment starts loading;
        // open() then reuses this activity.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so the same NetworkInfo can be put back before the retry.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val fragment = open()
        val retry = waitFor { node(fragment, "Retry") }

        shadowOf(manager).setActiveNetworkInfo(network)
        // The tree is unmerged, so the Retry text node carries no OnClick; its parents are walked
        // up to the nearest one that does, and first throws if none has it.
        val button = generateSequence(retry) { it.parent }.first { SemanticsActions.OnClick in it.config }
        button.config[SemanticsActions.OnClick].action!!()
        waitFor { node(fragment, "Coastal cities agree on shared flood defence plan") }
    }

    @OptIn(ExperimentalPagerApi::class)
    @Test
    fun bannerAndCardFollowNewData() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        // Beans carrying only a title, so the components are tested without the server or a view
        // model.
        val headlines = listOf("First", "Second", "Third").map { text -> RotateBean().apply { title = text } }
        val cards = listOf("Card one", "Card two").map { text -> BaseBean().apply { title = text } }
        // State delegates: assigning list or card later recomposes the content that reads them.
        var list by mutableStateOf(headlines)
        var card by mutableStateOf(cards[0])
        val tapped = mutableListOf<Any?>()
        activity.setContent {
            Column {
                RotatingBanner(list = list)
                BannerCard(card, object : ItemClickListener<Any?>() { override fun onItemClick(item: Any?) { tapped += item } })
            }
        }
        // setContent puts a ComposeView under android.R.id.content, giving the
        // ViewGroup-with-Compose-root shape that nodes(View) expects.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val pager = waitFor { nodes(root).firstOrNull { SemanticsActions.ScrollToIndex in it.config } }
        // Int.MAX_VALUE / 2 is 1073741823, a multiple of 3, so if pages wrap by list size this
        // index is 2 and shows "Third"; with one headline every index wraps to 0, so "First" is
        // expected next.
        pager.config[SemanticsActions.ScrollToIndex].action!!(Int.MAX_VALUE / 2 + 2)
        waitFor { node(root, "Third") }

        // a shorter list wraps with its own size, and an empty one shows no headline
        list = headlines.take(1)
        waitFor { node(root, "First") }
        list = emptyList()
        // node() gives null once "First" is gone, so the probe turns that into Unit, a non-null
        // value that ends the wait.
        waitFor { if (node(root, "First") == null) Unit else null }

        card = cards[1]
        val center = waitFor { node(root, "Card two") }.boundsInRoot.center
        val view = (root as ViewGroup).getChildAt(0)
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, center.x, center.y, 0))
        waitFor { tapped.takeIf { it.isNotEmpty() } }
        // Exactly one click, carrying the bean the card shows after the change, not the first one.
        assertEquals(listOf<Any?>(cards[1]), tapped)
    }

    private fun open(): WorldNewsFragment {
        if (!::activity.isInitialized) activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        val fragment = WorldNewsFragment()
        // The address comes from the rule's current base URL, which after a restart in startServer
        // carries RetrofitHolder's port.
        fragment.arguments = bundleOf("menuitem" to MenuBean().apply { api_url = server.baseUrl() + "globalnews" })
        // commitNow runs the transaction at once, so fragment.view exists when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Robolectric draws no frames, so the Compose root is measured and laid out here. */
    private fun nodes(fragment: WorldNewsFragment): List<SemanticsNode> = nodes(fragment.view!!)

    /**
     * getAllSemanticsNodes(false) gives the unmerged tree, so text and click actions sit on
     * separate nodes; the cast assumes the first child of the view is the Compose root.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val root = (view as ViewGroup).getChildAt(0) as RootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(false)
    }

    /**
     * Valid only when the view model's state is Success: another state fails the cast, every entry
     * of every section's data must be a BaseBean, and first throws if no title matches.
     */
    private fun bean(fragment: WorldNewsFragment, title: String): BaseBean =
        (fragment.mViewModel.state.value as IndexState.Success).items.flatMap { it.data.orEmpty() }.map { it as BaseBean }.first { it.title == title }

    private fun node(fragment: WorldNewsFragment, text: String): SemanticsNode? = node(fragment.view!!, text)

    private fun node(view: View, text: String): SemanticsNode? =
        nodes(view).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Each round moves the paused main looper's clock 50 ms, running due tasks and frames, then
     * probes. The 20 ms sleep gives background threads such as HTTP calls real time, and 10 s of
     * wall time bounds the wait. Exceptions from value() are not caught.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            // The probe runs once more after the last advance before this check throws
            // IllegalStateException.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
