/*
 * Turns bottom-navigation selections in MainActivity into fragment switches. Each recognised item
 * logs an analytics event and shows a fragment under its own tag. It returns true so the item
 * counts as handled, and unknown ids return false. Every tab except featured resets the activity's
 * startTab counter to 2. Featured instead decrements it and posts a GoTop event only once it
 * reaches zero. For example, after another tab, the first featured selection leaves 1 and the
 * second leaves 0 and posts the event.
 */
package com.valdavel.plus.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valdavel.live.broadcast.videos.news.international.tvbs.R
import com.valdavel.plus.app.MyApplication
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.fragment.CollectionMainFragment
import com.valdavel.plus.ui.fragment.IndexFragment
import com.valdavel.plus.ui.fragment.PictureListFragment
import com.valdavel.plus.ui.fragment.SearchFragment
import com.valdavel.plus.ui.fragment.WorldNewsFragment
import event.AppEvent
import de.greenrobot.event.EventBus

class BottomNavListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.navigation_collection -> {
                MyApplication.logEvent("bottomtab_collect", "bottomtab_collect", "開啟_收藏")
                activity.startTab = 2
                activity.showFragment(CollectionMainFragment(), "collection")
                return true
            }
            R.id.navigation_article -> {
                MyApplication.logEvent("bottomtab_article", "bottomtab_article", "開啟_文章")
                activity.startTab = 2
                // Builds a fixed menu entry for the article tab in code instead of taking one from
                // a loaded menu list.
                val item = MenuBean()
                item.id = "1003"
                item.title = "全球文章"
                item.layout = 2
                // replace drops every "api/" in the domain, not only a trailing one; e.g. "x/api/"
                // becomes "x/globalnews".
                item.api_url = activity.getString(R.string.api_domain).replace("api/", "") + "globalnews"
                val fragment: Fragment = WorldNewsFragment()
                val bundle = Bundle()
                bundle.putParcelable("menuitem", item)
                fragment.arguments = bundle
                activity.showFragment(fragment, "article")
                return true
            }
            R.id.navigation_featured -> {
                // Unlike the other tabs, this branch shows its fragment before logging and never
                // resets startTab to 2.
                activity.showFragment(IndexFragment(), "featured")
                MyApplication.logEvent("bottomtab_index", "bottomtab_index", "開啟_首頁")
                activity.startTab--
                if (activity.startTab <= 0) {
                    // Clamping stops the counter drifting below zero, so each further featured
                    // selection keeps posting GoTop.
                    activity.startTab = 0
                    EventBus.getDefault().post(AppEvent(AppEvent.EventType.GoTop, false))
                }
                return true
            }
            R.id.navigation_search -> {
                MyApplication.logEvent("bottomtab_search", "bottomtab_search", "開啟_搜尋")
                activity.startTab = 2
                activity.showFragment(SearchFragment(), "search")
                return true
            }
            R.id.navigation_picture -> {
                MyApplication.logEvent("bottomtab_img", "bottomtab_img", "開啟_圖輯")
                activity.startTab = 2
                activity.showFragment(PictureListFragment(), "picturestaggered")
                return true
            }
            else -> return false
        }
    }
}
