/*
 * Holds one shared menu list; setMenus replaces its contents in place, drops null entries, and
 * empties the list when given null.
 */
package app.menu

import com.valdavel.plus.model.MenuBean

/** The menus (tabs) last loaded. */
class MenuStore {
    companion object {
        var instance: MenuStore? = null

        val menus = ArrayList<MenuBean>()

        fun setMenus(list: List<MenuBean?>?) {
            menus.clear()
            list?.filterNotNullTo(menus)
        }
    }
}
