/*
 * Routes a LiveData change by kind. Kind 0 treats the value as a Resource for a
 * CollectionFragment, while any other kind only redraws an IndexListFragment's adapter, so target
 * must match kind or the cast throws.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import config.ApiConfig

class SwitchingObserver(private val kind: Int, private val target: BindingFragment<*, *>) : Observer<Any?> {
    constructor(target: BindingFragment<*, *>, kind: Int) : this(kind, target)

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as CollectionFragment
                val resource = value as Resource<*>?
                f.bindingHolder.value!!.setResource(resource)
                f.bindingHolder.value!!.setPosition((resource?.data as List<*>?)?.size ?: 0)
                if (resource?.status === Status.SUCCESS) {
                    f.adapter!!.value?.setItems(resource?.data as List<BaseBean>?)

                    // The menu count becomes the data size, lowered by one when there are 2 or
                    // more entries: 5 entries give 4, and 1 entry gives 1. The menu is then posted
                    // to ApiConfig.updatedMenu.
                    f.menu?.let { menuBean ->
                        menuBean.count = resource?.data?.size
                    }
                    val size = resource?.data?.size!!
                    if (size >= 2) {
                        f.menu?.let { menuBean -> menuBean.count = menuBean.count!! - 1 }
                    }

                    ApiConfig.updatedMenu.postValue(f.menu)
                }
                f.bindingHolder.value!!.executePendingBindings()
            }
            else -> {
                val f = target as IndexListFragment
                f.loadMoreHelper?.value?.notifyDataSetChanged()
            }
        }
    }
}
