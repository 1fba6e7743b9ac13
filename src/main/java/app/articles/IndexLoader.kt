/*
 * Parses a home index response, which is a JSON array of sections that each have a "type" and a
 * "data" member. Each section becomes an IndexItem with a view type: picturelist 11, headline 12,
 * live 13, news 4100, video 1 and categorylist 10. Sections of type "ad" and unknown types add
 * nothing. A "nextPage" section only sets the page cursor. Entries go into the loader's shared
 * items list, so pages add up until refresh(true) clears it. The whole list is then posted as a
 * success.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import app.menu.MenuStore
import app.network.ListTypeAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.NextPageBean
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource
import org.json.JSONArray
import org.json.JSONException

class IndexLoader(mService: APIService) : ResourceLoader<IndexItem<Any>>() {
    val service: APIService = mService

    @Throws(JSONException::class)
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        // Text that is not a JSON array throws here; ResourceLoader's callback catches it and
        // posts an error resource instead.
        val array = JSONArray(json)
        // Every List value this gson reads goes through ListTypeAdapter.
        val gson = GsonBuilder().registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter()).create()
        val size = array.length()
        // This is the same items list across responses, so it is extended, not replaced. For
        // example, 3 entries from page one and 2 from page two post a list of 5.
        val list = this.items
        var i = 0
        while (i < size) {
            // optString gives a value that matches no branch when "type" is absent, so that
            // section is skipped.
            val type = array.getJSONObject(i).optString("type")
            when (type) {
                "picturelist" -> {
                    val pictureTypeToken = object : TypeToken<ArrayList<PictureItemBean>>() {}.type
                    val pictureItemBeen = gson.fromJson<MutableList<Any>>(array.getJSONObject(i).get("data").toString(), pictureTypeToken)
                    if (pictureItemBeen.size > 0) {
                        // The marker string goes after the picture beans, so 4 pictures become 5
                        // elements. A section with no pictures adds no entry.
                        pictureItemBeen.add("picturestaggered")
                        list.add(IndexItem<Any>(11, pictureItemBeen))
                    }
                }
                "headline" -> {
                    val headlineTokenType = object : TypeToken<ArrayList<PlaylistItemBean>>() {}.type
                    val headlineBean = gson.fromJson<List<PlaylistItemBean>>(array.getJSONObject(i).get("data").toString(), headlineTokenType)
                    if (!headlineBean.isEmpty()) {
                        // Items of type "top" are numbered in order of appearance
                        var n = 0
                        // Numbering starts at 1 and skips other types: top, other, top get 1,
                        // nothing, 2.
                        for (playlistItemBean in headlineBean) {
                            if (playlistItemBean.type == "top") {
                                playlistItemBean.setTopNum(++n)
                            }
                        }
                        list.add(IndexItem<Any>(12, headlineBean))
                    }
                }
                "ad" -> {
                }
                "live" -> {
                    // Sections of type live, news and video hold a single object under "data". It
                    // is parsed, its parse() is run, and it is wrapped in a one-element list.
                    val liveBean = gson.fromJson(array.getJSONObject(i).get("data").toString(), PlaylistItemBean::class.java)
                    liveBean.parse()
                    val youtubeBeen = ArrayList<PlaylistItemBean>()
                    youtubeBeen.add(liveBean)
                    list.add(IndexItem<Any>(13, youtubeBeen))
                }
                "news" -> {
                    val newsBean = gson.fromJson(array.getJSONObject(i).get("data").toString(), PlaylistItemBean::class.java)
                    newsBean.parse()
                    val newsBeans = ArrayList<PlaylistItemBean>()
                    newsBeans.add(newsBean)
                    list.add(IndexItem<Any>(4100, newsBeans))
                }
                "video" -> {
                    val videoBean = gson.fromJson(array.getJSONObject(i).get("data").toString(), PlaylistItemBean::class.java)
                    videoBean.parse()
                    val videoBeans = ArrayList<PlaylistItemBean>()
                    videoBeans.add(videoBean)
                    list.add(IndexItem<Any>(1, videoBeans))
                }
                "categorylist" -> {
                    val menuTokenType = object : TypeToken<ArrayList<MenuBean>>() {}.type
                    val menuBeen = gson.fromJson<List<MenuBean>>(array.getJSONObject(i).get("data").toString(), menuTokenType)
                    if (!menuBeen.isEmpty()) {
                        // A MenuStore instance is created when none exists, and then the menus are
                        // passed to MenuStore.setMenus before the entry is added.
                        if (MenuStore.instance == null) {
                            MenuStore.instance = MenuStore()
                        }

                        if (MenuStore.instance != null) {
                            MenuStore.setMenus(menuBeen)
                        }

                        list.add(IndexItem<Any>(10, menuBeen))
                    }
                }
                "nextPage" -> {
                    val tokenType = object : TypeToken<ArrayList<NextPageBean>>() {}.type
                    val nextPageBeans = gson.fromJson<MutableList<NextPageBean>>(array.getJSONObject(i).get("data").toString(), tokenType)
                    if (!nextPageBeans.isEmpty()) {
                        // Only the first NextPageBean counts. onResponse clears nextPage before
                        // parse, so a response without this section leaves hasNextPage() false.
                        this.nextPage = nextPageBeans.get(0).nextPage.toString()
                    }
                }
            }

            i++
        }
        // postValue can be called from any thread. It posts the shared list itself, so later pages
        // extend the same object.
        data.postValue(Resource.success(list))
    }
}
