/*
 * One observer serving two screens, selected by mode. Mode 0 treats the target as SplashActivity
 * and the value as a menu Resource. It stores the menus in MenuStore whatever the status, then
 * navigates on success or shows a connection error on failure. Any other mode treats the target as
 * WorldNewsFragment and advances its view model's page LiveData by one.
 */
package com.valdavel.plus.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.model.Resource
import com.valdavel.plus.model.Status
import com.valdavel.plus.ui.fragment.WorldNewsFragment
import app.menu.MenuStore

class ListObserver(private val target: Any, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val activity = target as SplashActivity
                val menuRes = value as Resource<MutableList<MenuBean?>?>
                if (MenuStore.instance == null) {
                    MenuStore.instance = MenuStore()
                }
                if (MenuStore.instance != null) MenuStore.setMenus(menuRes.data)
                if (menuRes.status == Status.SUCCESS) {
                    activity.dataReady = true
                    activity.navigateToMain()
                } else if (menuRes.status == Status.ERROR) {
                    activity.showConnectionError()
                }
            }
            else -> {
                val worldNewsFragment = target as WorldNewsFragment
                val text = value as String?
                val page = worldNewsFragment.mViewModel.page
                // The LiveData's "not set" marker counts as having no value
                val current = worldNewsFragment.mViewModel.page.value
                // The current page is asserted non-null, so this throws if the page was never set;
                // e.g. page 1 becomes 2.
                page.value = current!! + 1
            }
        }
    }
}
