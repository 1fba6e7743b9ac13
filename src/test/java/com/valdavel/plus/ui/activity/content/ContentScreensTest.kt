/*
 * Drives the article, picture album and video detail screens against a stub server under
 * Robolectric and checks what each one renders or stores. Each test builds its activity through
 * start, which applies the app theme before setup. It then waits for the first data to reach the
 * list and lays the RecyclerView out at a fixed large size, so that texts can read every bound
 * row. The article test goes on to open the image popup and share from it. The video test toggles
 * collection through the screen's checkbox and menu control, then reads the database directly.
 */
package com.valdavel.plus.ui.activity.content

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.content.listeners.VideoResourceObserver
import app.databinding.ContentItemBaseBinding
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.ContentExtensionBean
import com.valdavel.plus.model.PushBean
import com.valdavel.plus.model.Resource
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.StubServerRule
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {
    /**
     * The rule provides the stub server; its baseUrl prefixes every content URL passed in the
     * intents below.
     */
    @get:Rule
    val server = StubServerRule()

    /**
     * Measures and lays out at an exact 1080 by 20000 pixels, so that a RecyclerView, which
     * creates child views only for rows inside its bounds, holds every row of a short page as a
     * child.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return list
    }

    /**
     * Collects the text of every TextView under view, depth first in child order; views of any
     * other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent)
        // The theme is applied before setup runs onCreate, so layouts that read theme attributes
        // inflate with the app's values.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    @Test
    fun articleShowsItsTextAndOpensTheImagePopup() {
        val activity = start(ContentArticleActivity::class.java,
            intent(ContentArticleActivity::class.java).putExtra("URL", server.baseUrl() + "content/n1001"))
        val list = activity.binding.recyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        val shown = texts(laidOut(list))
        assertTrue(shown.contains("Coastal cities agree on shared flood defence plan"))
        assertTrue(shown.any { it.startsWith("Delegates from twelve coastal cities") })
        assertTrue(shown.any { it.startsWith("The agreement pools engineering expertise") })
        // The row of type 9 carries a ContentExtensionBean; its title, publish time and list title
        // font size must all reach the bound row's views.
        val related = activity.viewModel.itemList.first { it.type == 9 }.dataBean as ContentExtensionBean
        assertTrue(shown.contains(related.title))
        // Finds the laid-out child whose view holder has type 9 and recovers its data binding from
        // that view.
        val relatedRow = DataBindingUtil.getBinding<ContentItemBaseBinding>((0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).itemViewType == 9 })!!
        assertEquals(related.title, relatedRow.tvTitle.text.toString())
        assertEquals(related.publish, relatedRow.tvTime.text.toString())
        // textSize is in pixels, so fontSizeListTitle must already give pixels for this exact
        // match with zero delta.
        assertEquals(related.fontSizeListTitle()!!, relatedRow.tvTitle.textSize, 0f)

        val image = (0 until list.childCount).map { list.getChildAt(it) }
            .first { list.getChildViewHolder(it).itemViewType == 7 }.findViewById<View>(R.id.item_image)!!
        image.performClick()
        val popup = activity.imagePopupWindow
        assertTrue(popup.popupWindow.isShowing)
        val label = popup.popupWindow.contentView.findViewById<TextView>(R.id.popup_window_text_page_number)!!
        // Right after opening, the page label reads size/size; moving the pager to item 0 makes it
        // read 1/size, which shows that the label follows the pager's current item.
        assertEquals("${activity.viewModel.imageUrls.size}/${activity.viewModel.imageUrls.size}", label.text.toString())
        popup.viewPager.currentItem = 0
        assertEquals("1/${activity.viewModel.imageUrls.size}", label.text.toString())

        // share: the shown image goes out in a chooser, through the FileProvider
        waitUntil { popup.imageAdapter.imageViews[0]?.drawable != null }
        // Sharing needs the first image's drawable to have loaded, hence the wait just above.
        popup.popupWindow.contentView.findViewById<View>(R.id.popup_window_share)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, and the image travels as EXTRA_STREAM. Its content
        // URI must have the package name as authority and point at images/image.png in the cache
        // directory, and that file must decode as a bitmap.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(activity.packageName, uri.authority)
        assertTrue(uri.path!!.endsWith("/image.png"))
        assertNotNull(BitmapFactory.decodeFile(File(activity.cacheDir, "images/image.png").path))
    }

    @Test
    fun albumShowsItsCaptions() {
        // The album is fetched by its id p3001; all three captions must be among the rendered
        // texts.
        val activity = start(ContentPictureActivity::class.java,
            intent(ContentPictureActivity::class.java).putExtra("id", "p3001"))
        val list = activity.binding.recyclerView
        waitUntil { list.adapter!!.itemCount > 0 }
        val shown = texts(laidOut(list))
        assertTrue(shown.containsAll(listOf("Maple leaves turn red along the river trail", "Morning mist over the valley",
            "A red deer in the clearing")))
    }

    @Test
    fun videoCollectToggleStoresAndRemovesIt() {
        // api_url points the video screen at the stub server's v2001 entry; the test waits until
        // the playlist item has arrived before touching any control.
        val push = PushBean().apply { api_url = server.baseUrl() + "video/v2001" }
        val activity = start(ContentVideoActivity::class.java,
            intent(ContentVideoActivity::class.java).putExtra("item", push))
        waitUntil { activity.playlistItem != null }
        val dao = MyApplication.database!!.articleDao
        // The checkbox state is set first and the menu click then applies it: checked stores the
        // video under id stub0002001, and unchecked deletes it again.
        activity.binding.cbCollection.isChecked = true
        activity.binding.ivMenu.performClick()
        assertNotNull(dao.getByVideoId("stub0002001"))
        activity.binding.cbCollection.isChecked = false
        activity.binding.ivMenu.performClick()
        assertNull(dao.getByVideoId("stub0002001"))

        // an answer with no video leaves the screen without one
        VideoResourceObserver(activity).onChanged(Resource.success(emptyList()))
        assertEquals(0, activity.binding.mPosition)
    }
}
