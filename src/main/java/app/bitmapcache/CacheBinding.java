/*
 * Holds a BitmapCache and a Coil WeakMemoryCache together in two final fields set once by the
 * constructor.
 */
package app.bitmapcache;

public final class CacheBinding {
    public final BitmapCache cache;
    public final coil.memory.WeakMemoryCache store;

    public CacheBinding(BitmapCache cache, coil.memory.WeakMemoryCache store) {
        this.cache = cache;
        this.store = store;
    }
}
