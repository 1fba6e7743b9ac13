package app.mappers

import coil.request.l_2

/**
 * Converts data of type T to V using the given options.
 */
interface Mapper<T, V> {

    fun map(data: T, options: l_2): V

}
