/*
 * Supplies one fragment page per MenuBean to a view pager and titles each page with that menu's
 * title. getItem creates an ArticleListFragment for layout 2 and a PlaylistVideosFragment for
 * every other layout. Either way it passes the menu in the fragment's arguments under "menuitem".
 */
package app.home.list

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.valdavel.plus.model.MenuBean
import com.valdavel.plus.ui.fragment.ArticleListFragment
import com.valdavel.plus.ui.fragment.PlaylistVideosFragment

/**
 * The manager must be non-null, since the !! throws while the superclass is constructed, and menus
 * must be non-null before the pager asks for the count, a page or a title.
 */
class PlaylistPagerAdapter(
    manager: FragmentManager?,
    menus: ArrayList<MenuBean>?
) : FragmentStatePagerAdapter(manager!!) {

    val menus: List<MenuBean>? = menus

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return menus!!.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returns POSITION_NONE only when the list exists but is empty, which makes the pager drop
        // its existing pages; in every other case pages keep their positions.
        return if (menus != null && menus.size == 0)
            PagerAdapter.POSITION_NONE
        else
            PagerAdapter.POSITION_UNCHANGED
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A position past the end gets an empty title rather than throwing.
        return if (menus!!.size > position) {
            menus[position].title
        } else ""
    }

    override fun getItem(position: Int): Fragment {
        return when (menus!![position].layout) {
            2 -> {
                // 文章列表类型
                val fragment = ArticleListFragment()
                val bundle = Bundle()
                bundle.putParcelable("menuitem", menus[position])
                fragment.arguments = bundle
                fragment
            }
            else -> {
                // 视频列表类型
                val fragment = PlaylistVideosFragment()
                val bundle = Bundle()
                bundle.putParcelable("menuitem", menus[position])
                fragment.arguments = bundle
                fragment
            }
        }
    }

}
