package app.cache2;

import kotlinx.coroutines.CoroutineDispatcher;
import io.FilePath;
import io.Storage;

/**
 * Holds the storage and the disk cache built from the given size, dispatcher and directory.
 */
public final class CacheInstance {
    public final Storage source;
    public final DiskCache cacheRef;

    public CacheInstance(long j, CoroutineDispatcher dispatcher, Storage storage, FilePath directory) {
        this.source = storage;
        this.cacheRef = new DiskCache(j, dispatcher, storage, directory);
    }
}
