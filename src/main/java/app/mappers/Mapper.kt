/*
 * Converts request data of type T into V, with Coil request options available to the mapper.
 */
package app.mappers

import coil.request.Options

interface Mapper<T, V> {

    fun map(data: T, options: Options): V

}
