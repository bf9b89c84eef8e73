package app.bitmapcache;

import android.graphics.Bitmap;

import V2.a_2;
import V2.b_2;

import java.util.Map;

/**
 * Bitmaps are stored and looked up by key; trimMemory lets callers shrink the cache under memory
 * pressure.
 */
public interface BitmapCache {
    public void put(a_2 key, Bitmap bitmap, Map map);

    b_2 get(a_2 key);

    void trimMemory(int level);
}
