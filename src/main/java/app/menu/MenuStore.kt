package app.menu

import com.valdavel.plus.model.MenuBean

/** The menus (tabs) last loaded. */
class MenuStore {
    companion object {
        var instance: MenuStore? = null

        val _menus = ArrayList<MenuBean>()

        fun setMenus(menus: List<MenuBean?>?) {
            _menus.clear()
            menus?.filterNotNullTo(_menus)
        }

        fun store(menus: List<MenuBean>) {
            setMenus(menus)
        }
    }
}
