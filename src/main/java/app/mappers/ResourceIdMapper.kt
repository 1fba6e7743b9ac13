/*
 * Turns an integer resource id into an android.resource Uri for the context's package, or null
 * when the id names no resource.
 */
package app.mappers

import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: Options): Uri? {
        val resId = (data as Number).toInt()
        with(options.context) {
            val isValid = try {
                // getResourceEntryName throws NotFoundException for unknown ids, and this code
                // treats that exception as invalid.
                resources.getResourceEntryName(resId) != null
            } catch (e: Resources.NotFoundException) {
                false
            }
            return if (isValid) {
                Uri.parse("android.resource://$packageName/$resId")
            } else {
                null
            }
        }
    }
}
