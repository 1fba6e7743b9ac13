/*
 * Rewrites a name-based android.resource Uri into its numeric-id form, and returns null for Uris
 * of any other shape.
 */
package app.mappers

import android.net.Uri
import coil.request.Options

class ResourceUriMapper : Mapper<Uri, Uri?> {

    override fun map(data: Uri, options: Options): Uri? {
        val isApplicable = data.scheme == "android.resource" &&
            !data.authority.isNullOrBlank() &&
            data.pathSegments.size == 2
        return if (isApplicable) {
            val packageName = data.authority.orEmpty()
            // If no package has this name, getResourcesForApplication throws
            // NameNotFoundException.
            val resources = options.context.packageManager.getResourcesForApplication(packageName)
            val pathSegments = data.pathSegments
            val type = pathSegments[0]
            val name = pathSegments[1]
            val id = resources.getIdentifier(name, type, packageName)
            // getIdentifier returns 0 for an unknown resource, and check then throws
            // IllegalStateException.
            check(id != 0) { "Invalid android.resource URI: $data" }
            Uri.parse("android.resource://$packageName/$id")
        } else {
            null
        }
    }
}
