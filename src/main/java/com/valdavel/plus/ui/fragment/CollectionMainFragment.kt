/*
 * Shows a pager with a single tab, built from one MenuBean whose title comes from
 * R.string.title_collection. The tab strip is linked to the pager and then hidden, so only the
 * page shows. All setup happens in initListeners: it sets the title bar text, attaches a
 * MenuPagerAdapter over the child fragment manager and observes ApiConfig.updatedMenu. Each
 * updatedMenu emission calls notifyDataSetChanged on the adapter held in adapterHelper, for as
 * long as this fragment's lifecycle allows the observer.
 */
package com.valdavel.plus.ui.fragment

import app.home.list.MenuPagerAdapter
import android.os.Bundle
import android.view.View
import app.binding.AppDataBindingComponent
import com.google.android.material.tabs.TabLayout
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.model.MenuBean
import config.ApiConfig
import app.databinding.AbstractTabPagerBinding

class CollectionMainFragment : BindingFragment<AbstractTabPagerBinding, CollectionViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_collection_main
    }

    override fun initViewModel() {
        dataBindingComponent = AppDataBindingComponent(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setupViews() {
    }

    override fun initListeners() {
        bindingHolder?.value?.titleBar?.setTitle("收藏")
        val collectionMenu = MenuBean()
        collectionMenu.title = getString(R.string.title_collection)

        val menus = arrayListOf(collectionMenu)
        val adapter =
            MenuPagerAdapter(childFragmentManager, menus)
        bindingHolder.value!!.viewPager.adapter = adapter
        // Kept so the updatedMenu observer can reach the adapter; it stays null until
        // initListeners runs.
        adapterHelper = FragmentScopedValue(this, adapter)

        bindingHolder.value!!.run {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
            // The limit is far above the single entry in menus, so every page stays attached when
            // off screen and is not rebuilt.
            viewPager.offscreenPageLimit = 99
            tabLayout.setupWithViewPager(viewPager)

            tabLayout.visibility = View.GONE
        }

        // listen to updatedMenu sent when adding/remove tabs
        ApiConfig.updatedMenu.observe(this) { adapterHelper?.value?.notifyDataSetChanged() }
    }


    override fun initObservers() {
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    var adapterHelper: FragmentScopedValue<MenuPagerAdapter>? = null

}
