package app.bitmapcache;

/**
 * Pairs a bitmap cache with the store it reports to; both references are held as given.
 */
public final class CacheBinding {
    public final BitmapCache cache;
    public final G0.b_2 store;

    public CacheBinding(BitmapCache cache, G0.b_2 store) {
        this.cache = cache;
        this.store = store;
    }
}
