package app.imagecache

import coil.key.Keyer
import coil.request.Options

import android.net.Uri

class UriCacheKeyer : Keyer<Any> {
    override fun key(data: Any, options: Options): String {
        // Only Uri data reaches this keyer, since a non-Uri input makes the cast throw.
        val uri = data as Uri
        // Other schemes key on the uri string alone, so night-mode changes reuse their cached
        // image.
        return if (uri.scheme == "android.resource") {
            // resource keys also vary with the night-mode bits of the current configuration
            "$uri-${options.context.resources.configuration.uiMode and 0x30}"
        } else uri.toString()
    }
}
