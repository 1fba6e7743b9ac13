package config

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean

/** Carries the item last collected or uncollected; null once the collection screen has it. */
class CollectionEvents : MutableLiveData<BaseBean>() {
    /**
     * Screens observing with a lifecycle get items only: the collection screen posts null after
     * handling one, and their observers take a non-null item.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in BaseBean>) {
        super.observe(owner) { item -> if (item != null) observer.onChanged(item) }
    }
}
