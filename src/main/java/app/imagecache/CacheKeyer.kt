package app.imagecache

/** Name shim for Coil's Keyer. */
typealias CacheKeyer = coil.key.Keyer<Any>
