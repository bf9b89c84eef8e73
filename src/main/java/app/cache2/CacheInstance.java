/*
 * Holds the storage handle together with the DiskCache it creates over a directory, capped at the
 * given size limit.
 */
package app.cache2;

import kotlinx.coroutines.CoroutineDispatcher;
import okio.Path;
import io.Storage;

public final class CacheInstance {
    public final Storage fileSystem;
    public final DiskCache cacheRef;

    public CacheInstance(long maxSize, CoroutineDispatcher dispatcher, Storage storage, Path directory) {
        this.fileSystem = storage;
        this.cacheRef = new DiskCache(maxSize, dispatcher, storage, directory);
    }
}
