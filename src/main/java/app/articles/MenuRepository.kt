/*
 * Holds the executors, the API service and the menu DAO; it declares no methods.
 */
package app.articles

import app.common.AppExecutors
import app.playlist.db.MenuDao
import com.valdavel.plus.api.APIService

class MenuRepository(val appExecutors: AppExecutors, val api: APIService, val menuDao: MenuDao) {
}
