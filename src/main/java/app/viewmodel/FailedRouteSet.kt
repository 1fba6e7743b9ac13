/*
 * Holds a mutable set of okhttp3 Route objects, with synchronized removal.
 */
package app.viewmodel

import okhttp3.Route

class FailedRouteSet(initialCapacity: Int) {
    val routes: MutableSet<Route> = mutableSetOf()

    @Synchronized fun removeRoute(route: Route) {
        routes.remove(route)
    }
}
