package io

import okio.FileSystem
import okio.Path

/** An okio FileSystem for the disk-cache copy: its exists() declares no IOException, so the Java copy calls it without a catch. */
class Storage(@JvmField val fileSystem: FileSystem) {
    /**
     * Plain forward with no caching, so each call asks the file system again.
     */
    fun exists(path: Path) = fileSystem.exists(path)
}
