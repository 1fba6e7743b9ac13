package com.valdavel.plus.ui.fragment

import android.app.Application
import util.NetworkState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.articles.ApiClient
import app.articles.IndexLoader
import base.BaseViewModel
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.Resource

/** The home feed: each URL posted to query is loaded into repository, whose sections results carries. */
class IndexViewModel(application: Application) : BaseViewModel(application) {
    val query = MutableLiveData<String>()
    val repository = IndexLoader(ApiClient.getInstance().api)

    @Suppress("UNCHECKED_CAST")
    val results: LiveData<Resource<List<IndexItem<Any>>>> = query.switchMap { url ->
        if (NetworkState(hostContext).isConnected()) {
            repository.refresh(false)
            repository.service.fromHTTP(url).enqueue(repository.callback)
            repository.resultLiveData
        } else {
            MutableLiveData<Any>(Resource.nonet(ArrayList<Any>()))
        }
    } as LiveData<Resource<List<IndexItem<Any>>>>

    /** The next page's address while there is one, otherwise the feed's first page. */
    fun buildHomepageUrl(): String =
        if (repository.hasNextPage()) repository.nextPage else baseUrl() + hostContext.getString(R.string.api_index)
}
