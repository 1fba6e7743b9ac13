package config

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean

/** Carries the item last collected or uncollected; null once the collection screen has it. */
class CollectionEvents : MutableLiveData<BaseBean>() {
    fun post(item: BaseBean?) {
        postValue(item)
    }

    fun update(item: BaseBean?) {
        postValue(item)
    }

    fun storeCollectionData(item: BaseBean?) {
        postValue(item)
    }

    fun register(observer: Observer<in BaseBean>) {
        observeForever(observer)
    }

    fun unregister(observer: Observer<in BaseBean>) {
        removeObserver(observer)
    }
}
