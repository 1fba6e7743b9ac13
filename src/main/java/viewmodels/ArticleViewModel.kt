package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.articles.NewsContentLoader
import base.BaseViewModel
import com.valdavel.plus.model.ItemBean

/** An article: each URL posted to urlData is loaded into repository, whose result resource carries. */
class ArticleViewModel(application: Application) : BaseViewModel(application) {
    val repository = NewsContentLoader()
    val urlData = MutableLiveData<String>()
    /** The article shown; a related article set here is loaded by reload() in place of it. */
    var url = ""

    /** The rows and the image addresses of the article shown; each load starts them afresh. */
    val itemList = ArrayList<ItemBean<Any>>()
    val imageUrls = ArrayList<String>()

    val resource: LiveData<Any?> = urlData.switchMap { address ->
        itemList.clear()
        imageUrls.clear()
        repository.refresh(false)
        repository.service.fromHTTP(address).enqueue(repository.callback)
        repository.resultLiveData
    }

    fun reload() {
        urlData.value = url
    }
}
