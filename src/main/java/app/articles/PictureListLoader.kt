/*
 * Reads a JSON array of picture items and posts them as a success. Before that, each item's cover
 * is chosen from its two cover fields according to its position. The results are not added to
 * items, so every response replaces the last one.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.model.Resource

class PictureListLoader constructor(val service: APIService) : ResourceLoader<IndexItem<Any>>() {
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val listType = object : TypeToken<ArrayList<PictureItemBean>>() {}.type
        val beans = Gson().fromJson<List<PictureItemBean>>(json, listType)
        // Even positions use the vertical cover, odd positions the horizontal one
        for (i in beans.indices) {
            // Indices 0, 1, 2 take cover_v, cover_h, cover_v. An empty array posts an empty list.
            beans[i].cover = if (i % 2 == 0) beans[i].cover_v else beans[i].cover_h
        }
        data.postValue(Resource.success(beans))
    }
}
