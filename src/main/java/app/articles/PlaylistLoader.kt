/*
 * Reads the "data" member of a JSON object response as one PlaylistItemBean and posts it in a
 * one-element success list.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource
import org.json.JSONException
import org.json.JSONObject

class PlaylistLoader : ResourceLoader<List<Any>>() {
    val service: APIService = ApiClient.getInstance().api

    @Throws(JSONException::class)
    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val jsonObject = JSONObject(json)
        // optString turns an object under "data" into its JSON text, which Gson then parses. Text
        // that is not a JSON object throws at the line above.
        val playlistItemBean = Gson().fromJson(jsonObject.optString("data"), PlaylistItemBean::class.java)
        val list = ArrayList<PlaylistItemBean>()
        list.add(playlistItemBean)
        data.postValue(Resource.success(list.toList()))
    }
}
