package app.articles

import android.os.Looper
import config.ApiConfig
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.PlaylistItemBean
import l5.ApiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.NewsStubServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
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
    fun menusAndSearchPageComeBackAsModels() {
        var menus: ApiResponse<List<MenuBean>>? = null
        ApiClient.getInstance().api.getMenus().observeForever { menus = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (menus == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(200, menus!!.code)
        assertEquals(listOf("World", "Business", "Science", "Top Videos", "Tech Videos"), menus!!.body!!.map { it.title })
        assertEquals(2, menus!!.body!![0].layout)

        val search = LegacyIndexParser(ApiClient.getInstance().api)
        search.parseIndexJson(search.service.searchResult("climate", "1").execute().body()!!.string())
        val titles = search.items.map { (it.data!![0] as PlaylistItemBean).title!! }
        assertEquals(4, titles.size)
        assertTrue(titles.all { it.contains("climate", ignoreCase = true) })
        assertEquals("text=climate&page=2", search.nextPage)
    }
}
