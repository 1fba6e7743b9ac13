/*
 * Reads an older index format in which video entries carry a nested array of wrapped beans.
 * parseIndexJson turns each wrapper's data into its own IndexItem tagged 1. It skips ad entries
 * and any unknown type, keeps the first nextPage value, and finally posts the token through
 * result. Rows pile up in items across calls, since nothing here clears it.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.BaseService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.NextPageBean
import com.valdavel.plus.model.PlaylistItemBean
import org.json.JSONArray
import app.network.ListTypeAdapter

class LegacyIndexParser(mService: BaseService) {
    val service: BaseService = mService
    val result = MutableLiveData<String>()
    val items = ArrayList<IndexItem<Any>>()
    var nextPage = ""

    fun parseIndexJson(json: String?) {
        val jsonA = JSONArray(json)
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
            .create()
        for (i in 0 until jsonA.length()) {
            val type = jsonA.getJSONObject(i).optString("type")
            // optString turns a nested array into its JSON text, which the video branch parses
            // again.
            val subJsonStr = jsonA.getJSONObject(i).optString("data")
            val itemcount = jsonA.getJSONObject(i).optString("count", "0")
            when (type) {
                "ad" -> {
                    // ad entries are skipped
                }
                "video" -> {
                    val subJsonArray = JSONArray(subJsonStr)
                    // A video entry whose data holds two wrappers adds two rows, one bean each, in
                    // array order.
                    for (j in 0 until subJsonArray.length()) {
                        val bean = gson.fromJson(
                            subJsonArray.getJSONObject(j)
                                .optString("data"),
                            PlaylistItemBean::class.java
                        )
                        bean.parse()
                        val list = arrayListOf(bean)
                        items.add(IndexItem(1, list))
                    }
                }
                "nextPage" -> {
                    val nextPages = gson.fromJson(
                        subJsonStr,
                        NextPageListType().type
                    ) as List<NextPageBean>
                    // An empty nextPage list leaves the previous token in place.
                    if (nextPages.isNotEmpty()) {
                        nextPage = nextPages[0].nextPage.toString()
                    }
                }
            }
        }
        result.postValue(nextPage)
    }

    class NextPageListType : TypeToken<ArrayList<NextPageBean>>()
}
