/*
 * Applies a changed BaseBean to a CollectionFragment's list as a toggle. If an entry whose first
 * bean has the same video_id exists it is removed; otherwise a new type-1 entry wrapping the bean
 * is inserted at the top. Either way the menu count is recomputed and the menu is posted to
 * ApiConfig.updatedMenu. The list then goes back into the binding as a success resource, with
 * itemCount as the position. Null values are ignored.
 */
package com.valdavel.plus.ui.fragment

import android.util.Log
import androidx.lifecycle.Observer
import com.valdavel.plus.model.BaseBean
import com.valdavel.plus.model.IndexItem
import com.valdavel.plus.model.Resource
import config.ApiConfig

class PlaylistBeanObserver(private val fragment: CollectionFragment)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as BaseBean?
        if (result != null) {

            // Entry whose first bean has the same video id as the changed bean
            val item: IndexItem<*>? = (fragment.adapter?.value?.items as List<IndexItem<*>?>?)?.find {
                val child = it!!.data!!
                if (!child.isEmpty()) {
                    (it.data?.first() as BaseBean).video_id == result.video_id
                } else false
            }

            Log.e(CollectionFragment::class.java.simpleName, "${fragment.menu?.title} it == null ${item == null}")

            // Removal sets count to itemCount minus one, so 3 entries becoming 2 gives count 1. If
            // one entry is left, it is cleared too and count becomes 0.
            if (item != null) {
                val index = fragment.adapter?.value!!.items?.indexOf(item)
                fragment.adapter?.value!!.items?.removeAt(index!!)
                fragment.adapter?.value?.notifyItemRemoved(index!!)
                fragment.menu?.let { menuBean ->
                    menuBean.count = fragment.adapter?.value?.itemCount!! - 1
                }
                if (fragment.adapter?.value?.items?.size == 1) {
                    fragment.adapter?.value?.items?.clear()
                    fragment.adapter?.value?.notifyDataSetChanged()
                    fragment.menu?.let { menuBean ->
                        menuBean.count = 0
                    }
                }
                ApiConfig.updatedMenu.postValue(fragment.menu)

                fragment.bindingHolder.value!!.setResource(Resource.success(
                        fragment.adapter?.value?.items))
                fragment.bindingHolder.value!!.setPosition(fragment.adapter?.value!!.itemCount)
            } else {
                // Inserting into an empty list also appends a type-2 entry with an empty list,
                // giving 2 entries. count is then itemCount minus one, so 2 entries give 1.
                val list = ArrayList<BaseBean?>()
                list.add(result!!)
                fragment.adapter?.value?.items?.add(0, IndexItem(1, list))
                fragment.adapter?.value?.notifyDataSetChanged()
                fragment.bindingHolder.value!!.setResource(Resource.success(
                        fragment.adapter?.value?.items))
                fragment.bindingHolder.value!!.setPosition(fragment.adapter?.value!!.itemCount)

                if (fragment.adapter?.value?.items?.size == 1) {
                    fragment.adapter?.value?.items?.add(IndexItem(2, ArrayList<Any>()))
                    fragment.adapter?.value?.notifyDataSetChanged()
                }
                fragment.menu?.let { it.count = fragment.adapter?.value?.itemCount }
                fragment.menu?.let { menuBean -> menuBean.count = menuBean.count!! - 1 }
                ApiConfig.updatedMenu.postValue(fragment.menu)
            }

            // The reset value is null, which this observer's null check skips.
            ApiConfig.collectionLiveData.postValue(null)
        }
    }
}
