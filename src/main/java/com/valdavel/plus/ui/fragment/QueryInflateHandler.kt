/*
 * One class with two roles, chosen by the type of target. As a ViewStub inflate listener, it
 * treats target as IndexFragment and routes the retry button's clicks to its onClick. As an
 * ActionListener, it treats target as NewsListViewModel and turns a URL into the LiveData that the
 * view model's result switches to. If target has the other type, the cast throws
 * ClassCastException.
 */
package com.valdavel.plus.ui.fragment

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.ViewStubCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.Resource
import app.databinding.AbstractRetryLayoutBinding
import function.ActionListener

class QueryInflateHandler(private val target: Any) :
    ViewStubCompat.OnInflateListener, ActionListener {
    override fun onInflate(stub: ViewStubCompat?, view: View?) {
        val indexFragment = target as IndexFragment
        val bind = DataBindingUtil.bind<AbstractRetryLayoutBinding>(view!!)!!
        bind.retryButton.setOnClickListener(indexFragment::onClick)
    }

    override fun apply(url: Any): Any {
        val newsListViewModel = target as NewsListViewModel

        // check if connection is available, if not, return nonet
        val context = newsListViewModel.getApplication<Application>().baseContext
        val connectivityManager =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val networkLiveData: LiveData<*>
        // When connected, results reach the caller through the loader's shared resultLiveData once
        // the enqueued callback runs. A null call enqueues nothing, yet the same LiveData is still
        // returned.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val repository = newsListViewModel.repository
            repository.refresh(false)
            val call = repository.apiService.fromHTTP(url as String)
            if (call != null) {
                call.enqueue(repository.callback)
            }
            networkLiveData = repository.resultLiveData as LiveData<Resource<List<IndexItem<Any>>>>
        } else {
            // it's a temporary object, only use for returning resourceState
            val resultSetter = MutableLiveData<Any>()
            resultSetter.setValue(
                Resource.nonet(
                    ArrayList<Any>()
                )
            )
            networkLiveData = resultSetter
        }
        return networkLiveData
    }
}
