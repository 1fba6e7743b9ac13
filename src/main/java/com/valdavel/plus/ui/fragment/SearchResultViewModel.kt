/*
 * Search screen model: each string posted to query goes to the loader's infinite-scroll list, and
 * results follows the latest one; buildSearchUrl composes the address from searchText.
 */
package com.valdavel.plus.ui.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import app.articles.ApiClient
import app.articles.LegacyVideoPagingLoader
import base.BaseViewModel

@Deprecated("")
class SearchResultViewModel(application: Application) : BaseViewModel(application) {
    val query = MutableLiveData<String>()
    val repository = LegacyVideoPagingLoader(ApiClient.getInstance().api)
    val results = query.switchMap { paras -> repository.getInfiniteScrollingNewsList(paras) }
    var searchText = ""
    val apiSearchUrl: String = application.getString(R.string.api_search)

    fun buildSearchUrl(): String {
        return try {
            // searchText is URL-encoded as UTF-8, so "a b" becomes text=a+b.
            baseUrl() + apiSearchUrl + "text=" + java.net.URLEncoder.encode(searchText, "UTF-8")
        } catch (e: Exception) {
            // If encoding throws, the result is the bare base URL.
            baseUrl()
        }
    }
}
