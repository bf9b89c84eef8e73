package app.cache

/** Compile-only stand-in: gives the hash of a cached model. */
interface CacheSource {
    fun hashCode(value: Any?): Int
}
