/*
 * Parses one home-index page for ResourceLoader, which supplies items, nextPage and countLiveData.
 * Each array entry is read by its type field. Rotate lists and single news beans become IndexItem
 * rows appended to the inherited items, and a nextPage entry stores the follow-up token. After the
 * whole array is walked, the collected items are posted to data as one successful Resource.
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
import com.valdavel.plus.model.RotateBean
import org.json.JSONArray
import app.network.ListTypeAdapter

class IndexPagingLoader(mService: APIService) : ResourceLoader<IndexItem<Any>>() {
    val apiService: APIService = mService

    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val body = JSONArray(json)
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
            .create()
        for (i in 0 until body.length()) {
            when (body.getJSONObject(i).optString("type")) {
                "rotate" -> {
                    val type = RotateListType().type
                    // Unlike optString, get throws JSONException when an entry lacks data;
                    // toString gives Gson the nested array's JSON text.
                    val list =
                        gson.fromJson(body.getJSONObject(i).get("data").toString(), type) as List<RotateBean>
                    for (index in list.indices) {
                        list[index].index = index
                        list[index].parse()
                    }
                    if (list.isNotEmpty()) items.add(IndexItem(4099, list))
                }

                "news" -> {
                    val bean = gson.fromJson(body.getJSONObject(i).get("data").toString(), PlaylistItemBean::class.java)
                    bean.parse()
                    val list = arrayListOf<PlaylistItemBean>(bean)
                    items.add(IndexItem(4101, list))
                }

                "nextPage" -> {
                    val nextPages =
                        gson.fromJson(body.getJSONObject(i).get("data").toString(), NextPageListType().type) as List<NextPageBean>
                    if (nextPages.isNotEmpty()) {
                        // Posts the row count reached at this entry, so rows after a nextPage
                        // entry are not counted; with two rows before it, 2 is posted.
                        countLiveData.postValue(items.size)
                        nextPage = nextPages[0].nextPage.toString()
                    }
                }
            }
        }
        data.postValue(Resource.success(items))
    }

    class RotateListType : TypeToken<ArrayList<RotateBean>>()

    class NextPageListType : TypeToken<ArrayList<NextPageBean>>()
}
