package app.articles

import androidx.lifecycle.MutableLiveData as t_2
import app.common.AppExecutors
import com.valdavel.plus.model.IndexItem

/**
 * Same item type as IndexLoader, so its items list holds IndexItem entries.
 */
class ExecutorLoader(appExecutors: AppExecutors) : ResourceLoader<IndexItem<Any>>() {
    val executors: AppExecutors = appExecutors

    // This loader produces no results from a response.
    override fun parse(data: t_2<Any>, json: String?) {
    }
}
