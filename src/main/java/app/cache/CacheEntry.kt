package app.cache

/** Compile-only stand-in: a cache entry whose request is built lazily. */
class CacheEntry(val request: Lazy<Any?>)
