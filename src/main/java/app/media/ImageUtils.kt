@file:JvmName("ImageUtils")

package app.media

import coil3.size.Dimension
import coil3.size.Scale
import okhttp3.Headers
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.Closeable

val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

val emptyHeaders: Headers = Headers.headersOf(*ArrayList<String>(20).toTypedArray())

/** Close this [Closeable], ignoring checked exceptions. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        // Runtime exceptions still propagate; only checked exceptions from close are swallowed.
        throw rethrown
    } catch (_: Exception) {}
}

/** Attempt to guess the MIME type of [path] from its extension. */
fun MimeTypeMap.getMimeType(path: String?): String? {
    if (path.isNullOrBlank()) return null
    // Fragment and query are stripped before the extension, so "a/b.png?x=1#y" yields "png"; no
    // dot gives an empty extension.
    val extension = path
        .substringBefore('#')
        .substringBefore('?')
        .substringAfterLast('/')
        .substringAfterLast('.', missingDelimiterValue = "")
    return getMimeTypeFromExtension(extension)
}

/** Return 'true' if this [Uri] points into the app's assets ("file:///android_asset/..."). */
fun Uri.isAssetUri(): Boolean {
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

/** Returns the fixed pixel size, or the lowest or highest bound depending on [scale]. */
fun Dimension.getSizeBound(scale: Scale): Int {
    return when (this) {
        is Dimension.Pixels -> px
        else -> when (scale.ordinal) {
            // Ordinal 0 takes the lowest bound, 1 the highest; any other ordinal throws.
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
