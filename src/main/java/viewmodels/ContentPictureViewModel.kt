package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.articles.PictureLoader
import base.BaseViewModel
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.ItemBean

/** An album: loadData() loads the album pictureId names into repository, whose result resource carries. */
class ContentPictureViewModel(application: Application) : BaseViewModel(application) {
    val repository = PictureLoader()
    val urlData = MutableLiveData<String>()
    var pictureId = ""

    /** The rows, and each picture's address and caption, of the album shown; each load starts them afresh. */
    val items = ArrayList<ItemBean<Any>>()
    val imagePaths = ArrayList<String>()
    val imageTitles = ArrayList<String>()

    val resource: LiveData<Any?> = urlData.switchMap { address ->
        items.clear()
        imagePaths.clear()
        imageTitles.clear()
        repository.refresh(false)
        repository.service.fromHTTP(address).enqueue(repository.callback)
        repository.resultLiveData
    }

    fun loadData() {
        urlData.value = baseUrl() + hostContext.getString(R.string.api_album) + pictureId
    }
}
