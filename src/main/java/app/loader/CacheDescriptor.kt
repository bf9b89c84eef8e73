package app.loader

/** Compile-only stand-in: describes how a cache key was made; compared with equals. */
class CacheDescriptor
