package app.request

/** Compile-only stand-in: the request fields a cache key compares. */
class ImageOptions(
    val context: Any?,
    val key: Any?,
    val scale: Any?,
    val transform: Any?,
    val filter: Any?,
    val width: Any?,
    val height: Any?,
    val quality: Any?,
    val density: Any?,
    val placeholder: Any?,
    val error: Any?,
    val fallback: Any?,
    val cachePolicy: Any?,
    val memoryPolicy: Any?,
    val diskPolicy: Any?,
    val extras: Any?,
)
