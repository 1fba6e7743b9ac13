/*
 * Pushes each Resource update into PlaylistVideosFragment's binding and, only on success, hands
 * its data to the load-more helper.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status

class ResourceObserver(val fragment: PlaylistVideosFragment): Observer<Any> {
    override fun onChanged(resource: Any) {
        val value = resource as Resource<*>
        fragment.bindingHolder.value!!.apply {
            setResource(value)
            // The page index follows the item count; null data counts as 0.
            setPageIndex((value.data as List<*>?)?.size ?: 0)
            if (value.status == Status.SUCCESS) {
                fragment.loadMoreHelper!!.value?.setItems(value.data)
            }
            // Applies the new bindings at once rather than on the next frame.
            fragment.bindingHolder.value!!.executePendingBindings()
        }
    }
}
