package app.settings

/** Compile-only stand-in: the paths in use, guarded by [lock]. */
object ActiveFiles {
    val lock = Any()
    /**
     * Read or change paths only while holding lock; the set itself is not synchronised.
     */
    val paths = mutableSetOf<String>()
}
