/*
 * Wraps a byte array in a ByteBuffer without copying it; any other input throws
 * ClassCastException.
 */
package app.mappers

import coil.request.Options
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: Options): Any {
        return ByteBuffer.wrap(data as ByteArray)
    }
}
