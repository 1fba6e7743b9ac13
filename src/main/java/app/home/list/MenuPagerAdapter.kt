/*
 * Pages one collection fragment per menu entry and titles each page with the entry's title and
 * count. Fragment state is kept by FragmentStatePagerAdapter.
 */
package app.home.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.fragment.CollectionFragment

/**
 * The manager must be non-null, and getCount needs a non-null menu list.
 */
class MenuPagerAdapter(manager: FragmentManager?, menuItems: ArrayList<MenuBean>?) : FragmentStatePagerAdapter(manager!!) {
    val menuItems: List<MenuBean>? = menuItems

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return menuItems!!.size
    }

    // POSITION_NONE while the list is empty, otherwise POSITION_UNCHANGED
    override fun getItemPosition(`object`: Any): Int {
        // Together with notifyMenusChanged, existing pages are rebuilt only while the list is
        // empty; otherwise only the titles refresh.
        return if (menuItems != null && menuItems.size == 0) {
            POSITION_NONE
        } else {
            POSITION_UNCHANGED
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A title of "News" with count 5 gives "News(5)"; a position past the end gives an empty
        // title.
        return if (menuItems!!.size > position) menuItems[position]?.title + "(" + menuItems[position]?.count + ")" else ""
    }

    override fun getItem(position: Int): Fragment {
        // Each call builds a new CollectionFragment that carries the menu bean under the key
        // "menuitem". A null list passes a null bean.
        val bean = menuItems?.get(position)
        val fragment: Fragment = CollectionFragment()
        val bundle = Bundle()
        bundle.putParcelable("menuitem", bean)
        fragment.arguments = bundle
        return fragment
    }

    /** Redraws the page titles after a menu's count changed. */
    fun notifyMenusChanged() {
        notifyDataSetChanged()
    }
}
