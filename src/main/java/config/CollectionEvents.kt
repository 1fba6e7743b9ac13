package config

import androidx.lifecycle.LifecycleOwner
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

    /**
     * Screens observing with a lifecycle get items only: the collection screen posts null after
     * handling one, and their observers take a non-null item.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in BaseBean>) {
        super.observe(owner) { item -> if (item != null) observer.onChanged(item) }
    }
}
