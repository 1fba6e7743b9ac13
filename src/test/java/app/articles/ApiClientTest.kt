/*
 * Checks that the API client turns the stub server's menu response into MenuBean models, and that
 * a search page parsed by LegacyIndexParser yields matching items and the next-page query.
 */
package app.articles

import android.os.Looper
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.PlaylistItemBean
import app.network.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.StubServerRule

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun menusAndSearchPageComeBackAsModels() {
        var menus: ApiResponse<List<MenuBean>>? = null
        // observeForever needs no lifecycle owner; the value arrives asynchronously and is only
        // delivered while the main looper runs.
        ApiClient.getInstance().api.getMenus().observeForever { menus = it }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper every 20 ms until the menus arrive or ten seconds pass.
        while (menus == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(200, menus!!.code)
        assertEquals(listOf("World", "Business", "Science", "Top Videos", "Tech Videos"), menus!!.body!!.map { it.title })
        assertEquals(2, menus!!.body!![0].layout)

        val search = LegacyIndexParser(ApiClient.getInstance().api)
        // The search call runs synchronously with execute(); its raw body is handed to
        // parseIndexJson, which fills items and nextPage.
        search.parseIndexJson(search.service.searchResult("climate", "1").execute().body()!!.string())
        val titles = search.items.map { (it.data!![0] as PlaylistItemBean).title!! }
        assertEquals(4, titles.size)
        assertTrue(titles.all { it.contains("climate", ignoreCase = true) })
        // Page 1 of the search for climate points on to page 2 with the same text.
        assertEquals("text=climate&page=2", search.nextPage)
    }
}
