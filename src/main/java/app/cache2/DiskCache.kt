package app.cache2

import io.Storage
import kotlinx.coroutines.CoroutineDispatcher
import okio.BufferedSink
import okio.Path

/** Compile-only stand-in for the disk LRU cache the copied entry, editor and cleanup code work on. */
class DiskCache(
    @JvmField val maxSize: Long,
    @JvmField val dispatcher: CoroutineDispatcher?,
    @JvmField val fileSystem: Storage,
    @JvmField val directory: Path,
) {
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var trimFailed = false
    @JvmField var rebuildFailed = false
    @JvmField var journalWriter: BufferedSink? = null
    @JvmField var operationCount = 0
    @JvmField val lruEntries = LinkedHashMap<String, Entry>()

    fun trimToSize() {}

    fun rebuildJournal() {
        operationCount = 0
    }

    fun removeEntry(entry: Entry): Boolean = lruEntries.remove(entry.key) != null

    companion object {
        @JvmField val KEY_MATCHER = Regex("[a-z0-9_-]{1,120}")
    }
}

/** Compile-only stand-in for an entry's writer. */
class EntryWriter(@JvmField val entry: Entry)
