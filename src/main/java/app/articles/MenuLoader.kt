/*
 * A ResourceMediator over menu lists that also keeps the MenuRepository it was given.
 */
package app.articles

import app.common.AppExecutors
import com.valdavel.plus.model.MenuBean

class MenuLoader constructor(val menuRepository: MenuRepository, appExecutors: AppExecutors?) : ResourceMediator<List<MenuBean>, List<MenuBean>>(appExecutors)
