/*
 * Copies the count of an updated MenuBean onto the menu with the same id in
 * CollectionMainFragment's adapter, then tells the adapter to redraw its menus.
 */
package com.valdavel.plus.ui.fragment

import androidx.lifecycle.Observer
import com.valdavel.plus.model.MenuBean

class MenuUpdateObserver(val fragment: CollectionMainFragment): Observer<Any> {
    override fun onChanged(resource: Any) {
        val value = resource as MenuBean
        fragment.adapterHelper?.value?.let {
            val menu = it.menuItems?.find { value.id == it.id }
            if (menu != null) {
                menu.count = value.count
            }
            it.notifyMenusChanged()
        }
    }
}
