/*
 * Turns a local file Uri into a File by dropping its scheme. The Uri must have scheme file or no
 * scheme, and android_asset paths are excluded; anything else gives null.
 */
package app.mappers

import android.net.Uri
import coil.request.Options
import java.io.File

class FileUriMapper : Mapper<Any?, Any?> {

    override fun map(data: Any?, options: Options): File? {
        with(data as Uri) {
            // Asset URIs are left to other mappers.
            val isAssetUri = scheme == "file" && pathSegments.firstOrNull() == "android_asset"
            val isApplicable = !isAssetUri &&
                (scheme == null || scheme == "file") &&
                path.orEmpty().startsWith('/') &&
                pathSegments.firstOrNull() != null
            if (!isApplicable) {
                return null
            }
            val fileUri = if (scheme != null) buildUpon().scheme(null).build() else this
            return File(fileUri.toString())
        }
    }
}
