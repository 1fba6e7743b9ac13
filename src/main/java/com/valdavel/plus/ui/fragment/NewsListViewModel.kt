package com.valdavel.plus.ui.fragment

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import com.valdavel.plus.model.MenuBean
import app.articles.ApiClient
import app.articles.IndexPagingLoader

class NewsListViewModel(application: Application) :
    BaseViewModel(application) {
    // listen to query and update repository's query parameter
    val query: MutableLiveData<String>
    val repository: IndexPagingLoader
    val result: LiveData<*>
    var menu: MenuBean? = null

    /**
     * Uses the repository's next-page URL when it has one, otherwise the menu's api_url (baseUrl()
     * without one); any exception falls back to baseUrl().
     */
    fun buildUrl(): String {
        var url: String
        try {
            url = if (TextUtils.isEmpty(repository.nextPage)) (menu?.api_url ?: baseUrl())
                .toString() else repository.nextPage.toString()
        } catch (e: Exception) {
            url = baseUrl()
        }
        return url
    }

    init {
        query = MutableLiveData()
        repository = IndexPagingLoader(ApiClient.getInstance().api)
        // Each query value goes to QueryInflateHandler.apply, which receives this view model as
        // its target.
        result = query.switchMap { QueryInflateHandler(this).apply(it) as LiveData<Any?> }
    }
}
