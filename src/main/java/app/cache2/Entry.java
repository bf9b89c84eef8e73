/*
 * Per-key cache record that owns two value slots, each with a size, a clean file path and a
 * temporary dirty file path in the cache directory. The constructor builds both path lists up
 * front. newEditor hands out an Editor only for a readable, non-dirty entry with no current
 * writer, and removes the entry if any clean file is gone. openCount counts Editors handed out
 * here and is decremented by Editor.close.
 */
package app.cache2;

import okio.Path;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry {
    public EntryWriter currentEditor;
    public boolean dirty;
    public final DiskCache cache;
    public final String key;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final long[] sizes;
    public int openCount;
    public boolean readable;

    public Entry(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        diskCache.getClass();
        this.sizes = new long[2];
        diskCache.getClass();
        int i = 0;
        this.cleanFiles = new ArrayList(2);
        diskCache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        diskCache.getClass();
        while (i < 2) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            // Example: key "abc" yields abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp; resetting
            // the length to the key plus its dot reuses that prefix on each pass.
            sb.setLength(length);
            i++;
        }
    }

    public final Editor newEditor() {
        DiskCache diskCache = this.cache;
        if (this.readable && this.currentEditor == null && !this.dirty) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // A missing clean file means the entry can no longer be read, so it is removed and
                // no editor is returned.
                if (!diskCache.fileSystem.exists((Path) arrayList.get(i))) {
                    try {
                        // removeEntry may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.removeEntry(this);
                        return null;
                    } catch (IOException unused) {
                        return null;
                    }
                }
            }
            this.openCount++;
            return new Editor(diskCache, this);
        }
        return null;
    }
}
