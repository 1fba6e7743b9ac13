package app.articles

import androidx.lifecycle.MutableLiveData
import app.common.AppExecutors
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.Resource

/**
 * Same item type as IndexLoader, so its items list holds IndexItem entries.
 */
class ExecutorLoader(appExecutors: AppExecutors) : ResourceLoader<IndexItem<Any>>() {
    val executors: AppExecutors = appExecutors

    // This loader produces no results from a response.
    override fun parse(data: MutableLiveData<Any>, json: String?) {
    }

    /**
     * The collected videos, newest first, read on the disk executor: one type-1 entry per video,
     * then a type-2 footer when there is any.
     */
    fun getData(menuId: String): MutableLiveData<Any> {
        executors.diskIO.execute {
            val list = ArrayList<IndexItem<Any>>()
            MyApplication.database?.articleDao?.all?.forEach { list.add(IndexItem(1, listOf<Any>(it))) }
            if (list.isNotEmpty()) list.add(IndexItem(2, ArrayList()))
            resultLiveData.postValue(Resource.success(list))
        }
        return resultLiveData
    }
}
