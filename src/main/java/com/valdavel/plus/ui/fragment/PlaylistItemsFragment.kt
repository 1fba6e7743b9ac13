/*
 * Hosts a scrollable tab strip over a ViewPager whose pages come from MenuStore.menus through
 * PlaylistPagerAdapter. setupViews wires tab logging and the font and back buttons. initListeners
 * builds the pager, links the tabs to it and, when a JUMP title is passed in the arguments, moves
 * to the page with that title. Tab positions are used as indexes into MenuStore.menus, so the
 * pager and the store must list menus in the same order.
 */
package com.valdavel.plus.ui.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.binding.AppDataBindingComponent
import com.google.android.material.tabs.TabLayout
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import app.databinding.ViewPagerTabsBinding
import app.home.list.PlaylistPagerAdapter
import app.menu.MenuStore

class PlaylistItemsFragment: BindingFragment<ViewPagerTabsBinding, ViewModel>(){
    override fun getLayoutId(): Int =
        R.layout.fragment_playlistitems_main

    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun setupViews() {
        bindingHolder.value?.tabLayout?.addOnTabSelectedListener(MenuTabSelectedListener())
        bindingHolder.value?.actionBar?.fontButton?.setOnClickListener(
            SettingsClickListener(this)
        )
        bindingHolder.value?.actionBar?.backButton?.setOnClickListener(
            BackClickListener(this)
        )
    }

    override fun initListeners() {
        // Creates the store before reading menus. After this block the instance is always
        // non-null, so menus takes MenuStore.menus.
        if (MenuStore.instance == null) {
            MenuStore.instance = MenuStore()
        }
        val menus = if (MenuStore.instance != null) MenuStore.menus else null
        val adapter = PlaylistPagerAdapter(childFragmentManager, menus)
        bindingHolder.value!!.apply {
            viewPager.adapter = adapter
            FragmentScopedValue(this@PlaylistItemsFragment, adapter)
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // Keeps two pages on each side of the current one alive instead of the default one.
            viewPager.offscreenPageLimit = 2
            // Builds the tabs from the adapter's pages and keeps tab selection and swiping in
            // step.
            tabLayout.setupWithViewPager(viewPager)
        }

        // Only a String JUMP argument is used; a missing argument or any other type leaves the
        // pager on its current page.
        val jumpPage = arguments?.get("JUMP")
        if (jumpPage is String) {
            if (MenuStore.instance == null) {
                MenuStore.instance = MenuStore()
            }
            if (MenuStore.instance != null) {
                // Matches by exact title; when no title matches, indexOfFirst gives -1.
                val index = MenuStore.menus.indexOfFirst { it.title == jumpPage }
                bindingHolder.value!!.viewPager.setCurrentItem(index, false)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initObservers() {}

    /**
     * Logs tab selections. The tab position indexes menus directly, so tab order must follow
     * menus.
     */
    class MenuTabSelectedListener: TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (MenuStore.instance == null) {
                MenuStore.instance = MenuStore()
            }
            val cateName = if (MenuStore.instance != null) {
                // Throws if tab is null or its position is past the end of menus.
                MenuStore.menus[tab!!.position]?.fa_category_name
            } else {
                null
            }
            // A null category name yields the text tab_null; a category name of news gives
            // tab_news.
            val category = "tab_$cateName"
            if (MenuStore.instance == null) {
                MenuStore.instance = MenuStore()
            }
            val title = if (MenuStore.instance != null) {
                MenuStore.menus[tab!!.position]?.title
            } else {
                null
            }
            MyApplication.logEvent(
                "tab",
                category,
                "開啟_$title"
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
