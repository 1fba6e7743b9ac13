/*
 * Loads a picture list from a URL. Setting query to an address makes result reset the loader,
 * start the request with the loader's callback, and then switch to the loader's result LiveData.
 */
package com.valdavel.plus.ui.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import app.articles.ApiClient
import app.articles.PictureListLoader

class PictureListViewModel(application: Application) :
    BaseViewModel(application) {
    // the albums' address; each value is fetched by the repository
    val query: MutableLiveData<String> = MutableLiveData()
    val repository: PictureListLoader = PictureListLoader(ApiClient.getInstance().api)
    /**
     * switchMap runs this only while result has an active observer, so a query posted with no
     * observer loads when observing begins.
     */
    val result: LiveData<*> = query.switchMap { url ->
        repository.refresh(false)
        repository.service.fromHTTP(url).enqueue(repository.callback)
        repository.resultLiveData
    }

    /**
     * Appends "albums" to baseUrl() directly, with no separator added.
     */
    fun buildPictureUrl(): String = baseUrl() + "albums"
}
