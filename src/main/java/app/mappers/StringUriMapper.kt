/*
 * Parses a string into a Uri; input that is not a String throws ClassCastException.
 */
package app.mappers

import android.net.Uri
import coil.request.Options

class StringUriMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: Options): Uri {
        return Uri.parse(data as String)
    }
}
