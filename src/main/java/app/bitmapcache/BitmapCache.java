/*
 * Declares a cache keyed by Coil keys: put with an extras map, get, and trimming by level.
 */
package app.bitmapcache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapCache {
    public void put(MemoryCache.Key key, Bitmap bitmap, Map map);

    MemoryCache.Value get(MemoryCache.Key key);

    void trimMemory(int level);
}
