/*
 * Reads a JSON array response but keeps only its first element, which is parsed as a
 * PictureItemBean and posted as a one-element success list.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.PictureItemBean
import com.valdavel.plus.model.Resource
import org.json.JSONArray
import org.json.JSONException

class PictureLoader : ResourceLoader<IndexItem<Any>>() {
    val service: APIService = ApiClient.getInstance().api

    @Throws(JSONException::class)
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val array = JSONArray(json)
        // On an empty array, get(0) throws JSONException, and ResourceLoader's callback turns that
        // into an error resource.
        val pictureItemBean = Gson().fromJson(array.get(0).toString(), PictureItemBean::class.java)
        val list = ArrayList<PictureItemBean>()
        list.add(pictureItemBean)
        data.postValue(Resource.success(list.toList()))
    }
}
