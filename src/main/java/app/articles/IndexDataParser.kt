/*
 * Turns a JSON array of typed entries into IndexItem rows for a home index and records the
 * next-page token. parseIndexJson walks the array once. It appends one row for each non-empty
 * rotate entry and one for each news entry to items, and keeps the first nextPage value it finds.
 * After the loop it posts that token through result, so observers learn the parse has finished.
 * Nothing here clears items, so repeated calls add to the rows already there.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.BaseService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.NextPageBean
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.RotateBean
import org.json.JSONArray
import app.network.ListTypeAdapter

class IndexDataParser(mService: BaseService) {
    val service: BaseService = mService
    val result = MutableLiveData<String>()
    var nextPage = ""
    /**
     * Rows keep entry order: tag 4099 holds a whole rotate list and tag 4101 a single news bean.
     */
    val items = ArrayList<IndexItem<Any>>()

    fun parseIndexJson(json: String?) {
        val jsonArray = JSONArray(json)
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
            .create()
        for (i in 0 until jsonArray.length()) {
            when (jsonArray.getJSONObject(i).optString("type")) {
                "rotate" -> {
                    val type = RotateListType().type
                    val list = gson.fromJson(jsonArray.getJSONObject(i).optString("data"), type) as List<RotateBean>
                    for (index in list.indices) {
                        // Each banner gets its position before parse() runs, so three banners get
                        // the indexes 0, 1 and 2.
                        list[index].index = index
                        list[index].parse()
                    }
                    if (list.isNotEmpty()) items.add(IndexItem(4099, list))
                }

                "news" -> {
                    val bean = gson.fromJson(jsonArray.getJSONObject(i).optString("data"), PlaylistItemBean::class.java)
                    bean.parse()
                    val list = arrayListOf<PlaylistItemBean>(bean)
                    items.add(IndexItem(4101, list))
                }

                "nextPage" -> {
                    val nextPages =
                        gson.fromJson(jsonArray.getJSONObject(i).optString("data"), NextPageListType().type) as List<NextPageBean>
                    if (nextPages.isNotEmpty()) {
                        nextPage = nextPages[0].nextPage.toString()
                    }
                }
            }
        }
        result.postValue(nextPage)
    }

    class RotateListType : TypeToken<ArrayList<RotateBean>>()

    class NextPageListType : TypeToken<ArrayList<NextPageBean>>()
}
