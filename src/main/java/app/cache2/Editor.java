/*
 * Closable handle on one cache Entry whose close runs at most once and releases its hold on the
 * entry under the cache lock.
 */
package app.cache2;

import kotlin.text.Regex;

import java.io.Closeable;

public final class Editor implements Closeable {
    public boolean closed;
    public final DiskCache cache;
    public final Entry entry;

    public Editor(DiskCache diskCache, Entry entry) {
        this.cache = diskCache;
        this.entry = entry;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            DiskCache diskCache = this.cache;
            synchronized (diskCache) {
                Entry entry = this.entry;
                int remaining = entry.openCount - 1;
                entry.openCount = remaining;
                // When the last holder releases an entry that is marked dirty, the entry is
                // removed from the cache.
                if (remaining == 0 && entry.dirty) {
                    Regex keyMatcher = DiskCache.KEY_MATCHER;
                    diskCache.removeEntry(entry);
                }
            }
            return;
        }
    }
}
