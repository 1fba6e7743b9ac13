/*
 * Forwards a LiveData change to a target chosen by type. MEDIATOR wraps the value as a success and
 * passes it to a ResourceMediator. PICTURE redraws a ContentPictureActivity's adapter. Any other
 * type treats the target as an IndexFragment and binds a Resource of index items to it. A target
 * that does not match its type fails with ClassCastException on the cast.
 */
package app.articles

import androidx.lifecycle.Observer
import app.home.list.IndexAdapter
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.activity.content.ContentPictureActivity
import com.valdavel.plus.ui.fragment.IndexFragment

class ForwardingObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            MEDIATOR -> {
                @Suppress("UNCHECKED_CAST")
                val mediator = target as ResourceMediator<Any?, Any?>
                mediator.setResult(Resource.success(value))
            }
            PICTURE -> {
                val activity = target as ContentPictureActivity
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                val fragment = target as IndexFragment
                @Suppress("UNCHECKED_CAST")
                val items = value as Resource<List<IndexItem<*>>?>

                // The value of bindingHolder must be set before any change arrives; the !! throws
                // otherwise.
                fragment.bindingHolder.value!!.setResource(items)
                // The position is the item count, for example 5 for five items, and 0 when data is
                // null.
                fragment.bindingHolder.value!!.setPosition(items.data?.size ?: 0)

                // Only a successful resource replaces adapter items, while executePendingBindings runs for
                // every status.
                if (items.status == Status.SUCCESS) {
                    (fragment.adapter!!.value as IndexAdapter?)?.setItems(items.data)
                }

                fragment.bindingHolder.value!!.executePendingBindings()
            }
        }
    }

    companion object {

        const val MEDIATOR = 0

        const val PICTURE = 1
    }
}
