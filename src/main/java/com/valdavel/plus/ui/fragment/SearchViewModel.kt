package com.valdavel.plus.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData as t_2
import androidx.lifecycle.switchMap
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import app.articles.ApiClient
import app.articles.LegacyVideoPagingLoader
import base.BaseViewModel

@Deprecated("")
class SearchViewModel(application: Application) : BaseViewModel(application) {
    val query = t_2<String>()
    val repository = LegacyVideoPagingLoader(ApiClient.getInstance().api)
    /**
     * Each query value is passed to repository.getInfiniteScrollingNewsList to produce results.
     */
    val results = query.switchMap { paras -> repository.getInfiniteScrollingNewsList(paras) }
    var searchText = ""
    var keyword: String
        get() = searchText
        set(value) {
            searchText = value
        }
    val apiSearchUrl: String = application.getString(R.string.api_search)

    /**
     * For searchText "abc" this gives base + api_search + "text=abc". On any exception it returns
     * only the base URL.
     */
    fun buildSearchUrl(): String {
        return try {
            baseUrl() + apiSearchUrl + "text=" + java.net.URLEncoder.encode(searchText, "UTF-8")
        } catch (e: Exception) {
            baseUrl()
        }
    }
}
