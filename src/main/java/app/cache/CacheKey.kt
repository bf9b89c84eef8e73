/*
 * Builds a cache key whose equality covers the model value and the descriptor. Identical values
 * match at once. Two ImageOptions match when every listed field agrees, and other values fall back
 * to equals. The hash mixes the source's hash of the value with the descriptor's hash.
 */
package app.cache

import app.loader.CacheDescriptor
import app.request.ImageOptions

/**
 * Holds a model together with its [CacheSource] and [CacheDescriptor]; [ImageOptions] models are compared field by field.
 */
class CacheKey(
    val value: Any?,
    val source: CacheSource,
    val descriptor: CacheDescriptor,
) {

    override fun equals(other: Any?) = this === other || other is CacheKey &&
        run {
            val theirs = other.value
            val ours = value
            when {
                // Same reference matches at once, including both values being null.
                ours === theirs -> true
                // Scale, placeholder, error, fallback and the memory and disk policies are
                // compared by reference, so distinct but equal instances make the keys differ.
                ours is ImageOptions && theirs is ImageOptions -> {
                    ours.context == theirs.context &&
                        ours.key == theirs.key &&
                        ours.scale === theirs.scale &&
                        ours.transform == theirs.transform &&
                        ours.filter == theirs.filter &&
                        ours.width == theirs.width &&
                        ours.height == theirs.height &&
                        ours.quality == theirs.quality &&
                        ours.density == theirs.density &&
                        ours.placeholder === theirs.placeholder &&
                        ours.error === theirs.error &&
                        ours.fallback === theirs.fallback &&
                        ours.cachePolicy == theirs.cachePolicy &&
                        ours.memoryPolicy === theirs.memoryPolicy &&
                        ours.diskPolicy === theirs.diskPolicy &&
                        ours.extras == theirs.extras
                }
                else -> ours == theirs
            }
        } &&
        descriptor == other.descriptor

    /**
     * The value's hash comes from source.hashCode(value); for example, a value hash of 2 and a
     * descriptor hash of 5 give 2*31+5 = 67.
     */
    override fun hashCode() = (source.hashCode(value) * 31) + descriptor.hashCode()
}
