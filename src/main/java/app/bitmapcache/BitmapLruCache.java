package app.bitmapcache;

import coil.memory.MemoryCache;
import coil.memory.WeakMemoryCache;
import memory.InternalValue;

import androidx.collection.LruCache;

public final class BitmapLruCache extends LruCache<Object, Object> {
    public final memory.RealStrongMemoryCache memoryCache;

    /**
     * The int goes to the LRU base as its max size, measured in the units that sizeOf returns.
     */
    public BitmapLruCache(int maxSize, memory.RealStrongMemoryCache memoryCache) {
        super(maxSize);
        this.memoryCache = memoryCache;
    }

    /**
     * Called on eviction or replacement; forwards the evicted key and its value's three fields to
     * the memoryCache's store, ignoring the new value.
     */
    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        MemoryCache.Key oldKey = (MemoryCache.Key) obj;
        InternalValue oldValue = (InternalValue) obj2;
        InternalValue newValue = (InternalValue) obj3;
        ((WeakMemoryCache) this.memoryCache.weakMemoryCache).set(oldKey, oldValue.bitmap, oldValue.extras, oldValue.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        MemoryCache.Key key = (MemoryCache.Key) obj;
        return ((InternalValue) obj2).size;
    }
}
