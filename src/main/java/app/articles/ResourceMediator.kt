/*
 * Chains the stored rows, the network call and a fresh read after saving into one mediator. Each
 * step removes the sources it has finished with before adding the next. Saving runs on the disk
 * executor and re-observing runs on the main thread.
 */
package app.articles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.common.AppExecutors
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.Resource
import app.network.ApiResponse

/**
 * A network-bound resource: result first shows what is stored, then fetches, saves the answer and
 * shows what is stored again. Its one kind, MenuLoader, stores the menus; loading starts when
 * result is first read, once the subclass's fields are set.
 */
open class ResourceMediator<S, R>(private val appExecutors: AppExecutors?) {
    private val mediator = MediatorLiveData<Resource<R>>()
    /**
     * Set on the first read of result, so load runs once per instance.
     */
    private var started = false

    val result: LiveData<Resource<R>>
        get() {
            if (!started) {
                started = true
                load()
            }
            return mediator
        }

    /**
     * Equal values are dropped, so a repeated emission does not notify observers again.
     */
    fun setResult(value: Resource<R>) {
        if (mediator.value != value) {
            mediator.value = value
        }
    }

    /**
     * Holds only when this is a MenuLoader; any other subclass fails the cast.
     */
    private val repository: MenuRepository
        get() = (this as MenuLoader).menuRepository

    @Suppress("UNCHECKED_CAST")
    private fun loadFromDb(): LiveData<R> = repository.menuDao.getAll() as LiveData<R>

    @Suppress("UNCHECKED_CAST")
    private fun createCall(): LiveData<ApiResponse<S>> = repository.api.getMenus() as LiveData<ApiResponse<S>>

    @Suppress("UNCHECKED_CAST")
    private fun saveCallResult(item: S) {
        repository.menuDao.deleteAll()
        repository.menuDao.insertAll(item as List<MenuBean>)
    }

    private fun load() {
        setResult(Resource.loading(null))
        val dbSource = loadFromDb()
        mediator.addSource(dbSource) { stored ->
            mediator.removeSource(dbSource)
            // Re-adding the source sends its current rows as loading while the call runs.
            mediator.addSource(dbSource) { setResult(Resource.loading(it)) }
            fetch(dbSource)
        }
    }

    private fun fetch(dbSource: LiveData<R>) {
        val apiResponse = createCall()
        mediator.addSource(apiResponse) { response ->
            mediator.removeSource(apiResponse)
            mediator.removeSource(dbSource)
            val body = response.body
            // Any 2xx code with a body counts as success; for example, 404, or 200 with no body,
            // takes the error branch.
            if (response.code in 200..299 && body != null) {
                // A new AppExecutors uses the same companion executors, so a null argument still
                // reaches them.
                val executors = appExecutors ?: AppExecutors()
                executors.diskIO.execute {
                    saveCallResult(body)
                    executors.mainThread.execute {
                        // A fresh query is observed on the main thread, so the saved rows arrive
                        // as success.
                        mediator.addSource(loadFromDb()) { setResult(Resource.success(it)) }
                    }
                }
            } else {
                mediator.addSource(dbSource) { setResult(Resource.error(response.message, it)) }
            }
        }
    }
}
