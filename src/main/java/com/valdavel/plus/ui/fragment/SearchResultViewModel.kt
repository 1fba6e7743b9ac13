package com.valdavel.plus.ui.fragment

import android.app.Application
import androidx.compose.animation.core.r_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import app.articles.ApiClient
import app.articles.LegacyVideoPagingLoader
import app.articles.InfiniteList
import base.BaseViewModel

@Deprecated("")
class SearchResultViewModel(application: Application) : BaseViewModel(application) {
    val query = MutableLiveData<String>()
    val repository = LegacyVideoPagingLoader(ApiClient.getInstance().api)
    /**
     * Each query value is passed to repository.getInfiniteScrollingNewsList to produce results.
     */
    @Suppress("UNCHECKED_CAST")
    val results = r_2.u(query) { paras -> repository.getInfiniteScrollingNewsList(paras) } as LiveData<InfiniteList>
    var searchText = ""
    val apiSearchUrl: String = application.getString(R.string.api_search)

    /**
     * For searchText "abc" this gives base + api_search + "text=abc". On any exception it returns
     * only the base URL.
     */
    fun buildSearchUrl(): String {
        return try {
            getBaseUrl() + apiSearchUrl + "text=" + java.net.URLEncoder.encode(searchText, "UTF-8")
        } catch (e: Exception) {
            getBaseUrl()
        }
    }
}
