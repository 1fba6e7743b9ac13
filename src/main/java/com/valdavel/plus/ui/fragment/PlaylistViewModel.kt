/*
 * Runs the playlist query pipeline: each URL set on query goes to loadPage, and result switches to
 * the LiveData that loadPage returns. When the network is connected, loadPage resets the
 * VideoPagingLoader with refresh(false), enqueues the HTTP call with the loader's callback and
 * returns the loader's shared resultLiveData. Otherwise it returns a new LiveData that already
 * holds a nonet resource with an empty list.
 */
package com.valdavel.plus.ui.fragment

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.Resource
import function.ActionListener
import app.articles.ApiClient
import app.articles.VideoPagingLoader

class PlaylistViewModel(application: Application) :
    BaseViewModel(application) {
    // listen to query and update repository's query parameter
    val query: MutableLiveData<String>
    val repository: VideoPagingLoader
    val result: LiveData<*>
    var menu: MenuBean? = null
    fun buildUrl(): String {
        return try {
            // Example: with baseUrl() as B, api_url "list" and nextPage "2", the result is B +
            // "list/2". With an empty nextPage it is B + "list". Any exception yields baseUrl()
            // alone.
            var suffix = if (TextUtils.isEmpty(repository.nextPage)) "" else "/" + repository.nextPage
            baseUrl() + menu?.api_url + suffix
        } catch (e: Exception) {
            baseUrl()
        }
    }

    init {
        query = MutableLiveData<String>()
        repository = VideoPagingLoader(ApiClient.getInstance().api)
        val loadPage = object : ActionListener {
            override fun apply(url: Any): Any {
                val context = getApplication<Application>().baseContext
                val activeNetworkInfo =
                    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    repository.refresh(false)
                    repository.apiService.fromHTTP(url as String)?.enqueue(repository.callback)
                    return repository.resultLiveData
                }
                // no connection: report nonet through a temporary LiveData
                val resultSetter = MutableLiveData<Any>()
                resultSetter.setValue(Resource.nonet(ArrayList<Any>()))
                return resultSetter
            }
        }
        result = query.switchMap { loadPage.apply(it) as LiveData<Any?> }
    }
}
