/*
 * Reads the whole response as one NewsContentBean and posts it as a one-element success list. The
 * service comes from the shared ApiClient. Unlike IndexLoader, this loader leaves its items list
 * untouched.
 */
package app.articles

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valdavel.plus.api.APIService
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.NewsContentBean
import com.valdavel.plus.model.Resource

class NewsContentLoader : ResourceLoader<IndexItem<Any>>() {
    val service: APIService = ApiClient.getInstance().api

    override fun parse(data: MutableLiveData<Any>, json: String?) {
        val bean = Gson().fromJson(json, NewsContentBean::class.java)
        val list = ArrayList<NewsContentBean>()
        list.add(bean)
        data.postValue(Resource.success(list.toList()))
    }
}
