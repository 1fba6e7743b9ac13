/*
 * Loads a video playlist: each address set on urlData calls repository.refresh(false), queues the
 * HTTP request with the loader's callback, and switches resource over to the loader's result
 * LiveData.
 */
package viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.articles.PlaylistLoader
import base.BaseViewModel
import com.valdavel.plus.model.PlaylistItemBean
import com.valdavel.plus.model.Resource

/** A video: each URL posted to urlData is loaded into repository, whose result resource carries. */
class ContentVideoViewModel(application: Application) : BaseViewModel(application) {
    val repository = PlaylistLoader()
    val urlData = MutableLiveData<String>()
    var url = ""
    val isLoading = MutableLiveData<Boolean>()
    val history = ArrayList<Any>()

    /**
     * The cast is unchecked, so resource only carries the declared type when the loader's result
     * LiveData holds such Resources.
     */
    @Suppress("UNCHECKED_CAST")
    val resource: LiveData<Resource<List<PlaylistItemBean>>?> = urlData.switchMap { address ->
        repository.refresh(false)
        repository.service.fromHTTP(address).enqueue(repository.callback)
        repository.resultLiveData
    } as LiveData<Resource<List<PlaylistItemBean>>?>
}
