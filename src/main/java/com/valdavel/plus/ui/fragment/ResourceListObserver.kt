/*
 * Renders each Resource emitted for ArticleListFragment. The binding gets the resource and its
 * list size, or 0 when data is null, but adapter items are replaced only on SUCCESS.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status

class ResourceListObserver(private val fragment: ArticleListFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>?
        fragment.bindingHolder.value!!.setResource(resource)
        fragment.bindingHolder.value!!.setPosition((resource?.data as List<*>?)?.size ?: 0)
        if (resource?.status === Status.SUCCESS) {
            fragment.loadMoreHelper!!.value?.setItems(resource?.data as List<*>?)
        }
        // Applies the new binding values now instead of on the next frame.
        fragment.bindingHolder.value!!.executePendingBindings()
    }
}
