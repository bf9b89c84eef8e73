package io

import okio.FileSystem
import okio.Path

/** An okio Path, under the name the disk-cache copy uses. */
class FilePath(@JvmField val path: Path) {
    fun toFile() = path.toFile()

    fun resolve(child: String) = FilePath(path.resolve(child))
}

/** An okio FileSystem, under the name the disk-cache copy uses. */
class Storage(@JvmField val fileSystem: FileSystem) {
    fun exists(path: FilePath) = fileSystem.exists(path.path)
}
