/*
 * Turns each string set on query into a request: result switches to the LiveData that
 * ExecutorLoader.getData returns for it. refresh resets the loader with refresh(true) and then
 * sets the menu's id as the query. If menu or its id is null, the !! throws, the catch takes it,
 * and baseUrl() is used instead.
 */
package com.valdavel.plus.ui.fragment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import base.BaseViewModel
import com.valdavel.plus.model.MenuBean
import app.common.AppExecutors
import app.articles.ExecutorLoader

class CollectionViewModel(application: Application) :
    BaseViewModel(application) {
    // listen to query and update repository's query parameter
    val query: MutableLiveData<String>
    val repository: ExecutorLoader
    val result: LiveData<*>
    var menu: MenuBean? = null

    fun refresh() {
        repository.refresh(true)
        var url: String
        url = try {
            menu?.id!!
        } catch (e: Exception) {
            baseUrl()
        }

        query.setValue(url)
    }

    init {
        query = MutableLiveData()
        repository = ExecutorLoader(AppExecutors())
        result = query.switchMap { paras -> repository.getData(paras) }
    }
}
