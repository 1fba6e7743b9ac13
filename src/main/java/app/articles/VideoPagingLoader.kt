/*
 * Parses a flat video page for ResourceLoader. Each video entry's data object becomes one
 * IndexItem tagged 1, ad and unknown entries are ignored, and the first nextPage value replaces
 * the stored token. Rows go into the inherited items, and after the loop the whole list is posted
 * to data as a successful Resource.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.NextPageBean
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource
import org.json.JSONArray
import app.network.ListTypeAdapter

class VideoPagingLoader(mService: APIService) : ResourceLoader<IndexItem<Any>>() {
    val apiService: APIService = mService
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val body = JSONArray(json)
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
            .create()
        for (i in 0 until body.length()) {
            when (body.getJSONObject(i).optString("type")) {
                "ad" -> {
                    // ad entries are skipped
                }
                "video" -> {
                    val bean = gson.fromJson(
                        body.getJSONObject(i).get("data").toString(),
                        PlaylistItemBean::class.java
                    )
                    bean.parse()
                    val list = arrayListOf(bean)
                    items.add(IndexItem(1, list))
                }
                "nextPage" -> {
                    val nextPages = gson.fromJson(
                        body.getJSONObject(i).get("data").toString(),
                        NextPageListType().type
                    ) as List<NextPageBean>
                    // An empty nextPage list leaves nextPage unchanged.
                    if (nextPages.isNotEmpty()) {
                        nextPage = nextPages[0].nextPage.toString()
                    }
                }
            }
        }
        // postValue can be called off the main thread; the value is delivered later on it.
        data.postValue(Resource.success(items))
    }

    class NextPageListType : TypeToken<ArrayList<NextPageBean>>()
}
