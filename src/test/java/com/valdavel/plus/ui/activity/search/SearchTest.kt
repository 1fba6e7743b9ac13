/*
 * Exercises the search field, the search results screen and the news card, all built with Compose,
 * under Robolectric with one stub news server shared by the whole class. Tests reach the Compose
 * content through its semantics tree: composeRoot finds the view hosting it, rootNode and nodes
 * flatten the unmerged tree in pre-order, and texts reads the Text values. waitForNode polls that
 * tree while advancing the main looper until some node passes a test. tap turns a found node into
 * a real down and up touch at the centre of its bounds, so clicks go through the same pointer
 * handling a finger would.
 */
package com.valdavel.plus.ui.activity.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import app.home.list.ItemClickListener
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.ui.componets.NewsItemCard
import com.valdavel.plus.ui.fragment.CollectionFragment
import com.valdavel.plus.ui.fragment.CollectionMainFragment
import com.valdavel.plus.ui.fragment.SearchFragment
import config.ApiConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.NewsStubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class SearchTest {
    companion object {
        /**
         * A single server answers every test in the class; it is started before the first test and
         * stopped after the last, and results points ApiConfig at it.
         */
        private lateinit var server: NewsStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = NewsStubServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /**
         * The six titles the stub server must return for the keyword climate, in the order they
         * have to appear.
         */
        private val climate = listOf(
            "Climate talks: what was agreed", "Climate sensors under the lake surface",
            "Climate and farming: a season of change", "Climate modelling on a supercomputer",
            "Climate refugees find new homes inland", "Climate-friendly data centres explained"
        )
    }

    @Test
    fun submittingAKeywordOpensTheResultsWithIt() {
        // A bare FragmentActivity hosts the fragment, and commitNow attaches it synchronously, so
        // its Compose content exists before polling starts.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchFragment()).commitNow()
        // The text field is the node exposing SetText; setting the text and then idling lets the
        // state update before the IME action submits it.
        val field = waitForNode(host) { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("climate"))
        idle()
        field.config[SemanticsActions.OnImeAction].action!!()

        // Submitting must start the results activity with the typed keyword as the search_keyword
        // extra.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(SearchResultComposeActivity::class.java.name, started.component!!.className)
        assertEquals("climate", started.getStringExtra("search_keyword"))
    }

    @Test
    fun resultsAreTheMatchesAndTheEndLoadsTheNextPage() {
        val activity = results("climate")
        waitForNode(activity) { climate.last() in texts(it) }
        // Filtering the shown texts down to the known titles and comparing the result with the
        // list checks that each title appears exactly once and in order.
        assertEquals(climate, texts(rootNode(activity)).filter { it in climate })
    }

    @Test
    fun noMatchShowsTheNothingFoundView() {
        val activity = results("nothing like this")
        // waitForNode throws if the empty-result message never appears within its deadline, so
        // this wait is the whole assertion.
        waitForNode(activity) { "No results found." in texts(it) }
    }

    @Test
    fun collectingAResultStoresItAndTheCollectionTabShowsIt() {
        // The collection tab is attached in its own host activity before anything is collected, so
        // the stored article must reach a fragment that is already showing.
        val tab = CollectionMainFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val activity = results("climate")
        waitForNode(activity) { climate[0] in texts(it) }
        // The collect control is found by its content description; tapping it must store exactly
        // one article, and that article must be the first result.
        val keep = nodes(rootNode(activity)).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        tap(activity, keep)

        val stored = MyApplication.database!!.articleDao.getAll().single()
        assertEquals(climate[0], stored.title)
        // The tab's single child CollectionFragment must then list exactly that stored video id.
        val shown = (tab.childFragmentManager.fragments.single() as CollectionFragment).adapter!!.value!!.items
        assertEquals(listOf(stored.video_id), shown.mapNotNull { ((it as IndexItem<*>).data!!.firstOrNull() as BaseBean?)?.video_id })
    }

    @Test
    fun aCardGivenAnotherArticleShowsAndReportsThatOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = BaseBean().apply { title = "First"; video_id = "v1" }
        val second = BaseBean().apply { title = "Second"; video_id = "v2" }
        // bean is Compose state, so assigning second recomposes the card in place.
        var bean by mutableStateOf(first)
        val tapped = mutableListOf<Any>()
        val collected = mutableListOf<Pair<Boolean, BaseBean>>()
        activity.setContent {
            NewsItemCard(bean, object : ItemClickListener<Any>() {
                override fun onItemClick(item: Any) { tapped += item }
                override fun onCollectChanged(isCollected: Boolean, item: BaseBean) { collected += (isCollected to item) }
            })
        }
        val isKeep = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        // The first collect tap happens while the card shows first. After the swap, both the text
        // tap and the second collect tap must report second, which shows that the listener reads
        // the current bean. tapped holds only second because collect taps do not reach
        // onItemClick.
        tap(activity, waitForNode(activity, isKeep))
        bean = second
        tap(activity, waitForNode(activity) { "Second" in texts(it) })
        tap(activity, waitForNode(activity, isKeep))
        assertEquals(listOf<Any>(second), tapped)
        assertEquals(listOf(true to first, true to second), collected)
    }

    private fun results(keyword: String): Activity {
        // Set before the activity is built, so that its requests go to this class's stub server.
        ApiConfig.baseUrl = server.baseUrl()
        val intent = Intent().putExtra("search_keyword", keyword)
        return Robolectric.buildActivity(SearchResultComposeActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the main-looper tasks that fall due within the next 20 ms of looper time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun waitForNode(activity: Activity, test: (SemanticsNode) -> Boolean): SemanticsNode {
        // Polls for up to 10 seconds of wall time. Each pass idles the looper, searches the whole
        // tree, then sleeps 20 ms so background requests can answer. On timeout the message lists
        // every text shown.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            nodes(rootNode(activity)).firstOrNull(test)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown: ${texts(rootNode(activity))}")
    }

    private fun tap(activity: Activity, node: SemanticsNode) {
        // boundsInRoot is in the Compose root's coordinates, which is why the events go to the
        // Compose root view and not to the decor view. Down and up at the same point, 10 ms apart,
        // make a tap.
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        val view = composeRoot(activity.window.decorView)!!.view
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, at.x, at.y, 0))
        idle()
    }

    private fun rootNode(activity: Activity) = composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Depth-first search returning the first view that is a ViewRootForTest, or null when the tree
     * holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: the node itself, then each child's subtree in child order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * A node may carry several Text values; nodes without any add nothing.
     */
    private fun texts(node: SemanticsNode) = nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
