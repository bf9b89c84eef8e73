/*
 * Converts a value by a fixed mode into a ByteBuffer, File or Uri, and rewrites resource
 * references as numeric android.resource uris. Inputs that fail a mode's checks give null, and an
 * input of the wrong type fails its cast.
 */
package app.mapping

import android.content.res.Resources
import android.net.Uri
import coil.request.Options
import media.isAssetUri
import source.SourceWrapper
import java.io.File
import java.nio.ByteBuffer

// The mode picks the conversion: 0 bytes, 1 file uri, 2 wrapped source,
// 3 resource id, 4 resource uri, anything else a uri string.
class TypedMapper(val typ: Int) {

    fun map(o: Any?, options: Options): Any? { return when (this.typ) {
        0 -> ByteBuffer.wrap(o as ByteArray)
        1 -> (o as Uri)
            .takeUnless { it.isAssetUri }
            ?.takeUnless { it.scheme?.let { s -> s != "file" } ?: false }
            ?.takeIf { it.path.orEmpty().contains('/') && it.pathSegments.firstOrNull() != null }
            ?.let { uri ->
                if (uri.scheme != "file") {
                    return File(uri.toString())
                } else {
                    uri.path?.let { return File(it) }
                }
                null
            }

        2 -> (o as SourceWrapper).value
        3 -> {
            val resId = (o as Number).toInt()
            val packageName = options.context.packageName

            try {
                options.context.resources.getResourceEntryName(resId) ?: return null
            } catch (e: Resources.NotFoundException) {
                return null
            }

            Uri.parse("android.resource://$packageName/$resId")
        }

        4 -> {
            val uri = o as Uri

            uri.takeIf { it.scheme == "android.resource" }
                ?.takeUnless { it.authority.isNullOrBlank() }
                ?.takeIf { it.pathSegments.size == 2 }
                ?.let {
                    val v = it.authority.orEmpty()
                    val res = options.context.packageManager.getResourcesForApplication(v)
                    val id = res.getIdentifier(it.pathSegments[1], it.pathSegments[0], v)

                    if (id == 0) { // resource not found
                        throw IllegalStateException("Invalid android.resource URI: $uri")
                    }

                    Uri.parse("android.resource://$v/$id")
                }
        }

        else -> Uri.parse(o as String)
    }
    }
}
