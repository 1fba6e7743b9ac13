/*
 * A ResourceLoader that parses the older video format and also drives infinite scrolling over it.
 * parse turns each video entry's nested wrappers into single-bean rows tagged 1, skips ad entries
 * and stores the first nextPage token. It then posts all collected rows as a successful Resource.
 * getInfiniteScrollingNewsList starts a request at once and maps every later result into an
 * InfiniteList whose retry and refresh actions reuse the same request lambda.
 */
package app.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.NextPageBean
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource
import org.json.JSONArray
import app.network.ListTypeAdapter

@Deprecated("")
class LegacyVideoPagingLoader(mService: APIService) : ResourceLoader<IndexItem<Any>>() {
    val apiService: APIService = mService
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val jsonA = JSONArray(json)
        val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
            .create()
        for (i in 0 until jsonA.length()) {
            val type = jsonA.getJSONObject(i).optString("type")
            val subJsonStr = jsonA.getJSONObject(i).optString("data")
            val itemcount = jsonA.getJSONObject(i).optString("count", "0")
            when (type) {
                "ad" -> {
                    // ad entries are skipped
                }
                "video" -> {
                    // The entry's data is parsed again as an array of wrappers whose own data
                    // fields hold the beans.
                    val subJsonArray = JSONArray(subJsonStr)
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
                    // Only the first NextPageBean is used; an empty list keeps the earlier token.
                    if (nextPages.isNotEmpty()) {
                        nextPage = nextPages[0].nextPage.toString()
                    }
                }
            }
        }
        data.postValue(Resource.success(items))
    }

    /**
     * Loads url; each answer gives the rows loaded so far, whether another page follows, a retry
     * of url and a refresh that starts over from url.
     */
    fun getInfiniteScrollingNewsList(url: String): LiveData<InfiniteList> {
        // Clears the inherited done flag before each enqueue, then hands the response to the
        // shared callback.
        val load: () -> Unit = {
            done = false
            apiService.fromHTTP(url).enqueue(callback)
        }
        load()
        // hasNextPage() is evaluated again for every emission rather than once here.
        return resultLiveData.map { result ->
            InfiniteList((result as Resource<*>).data as List<*>?, hasNextPage(), load) {
                // refresh(true) is called before load, so that reset happens ahead of the new
                // request.
                refresh(true)
                load()
            }
        }
    }

    class NextPageListType : TypeToken<ArrayList<NextPageBean>>()
}
