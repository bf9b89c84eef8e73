package app.bitmapcache;

import V2.a_2;
import V2.d_2;

import s.t_2;

public final class BitmapLruCache extends t_2 {
    public final I2.t_2 listener;

    /**
     * The int goes to the LRU base as its max size, measured in the units that sizeOf returns.
     */
    public BitmapLruCache(int i, I2.t_2 listener) {
        super(i);
        this.listener = listener;
    }

    /**
     * Called on eviction or replacement; forwards the evicted key and its value's three fields to
     * the listener's store, ignoring the new value.
     */
    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        a_2 oldKey = (a_2) obj;
        d_2 oldValue = (d_2) obj2;
        d_2 newValue = (d_2) obj3;
        ((G0.b_2) this.listener.k).i(oldKey, oldValue.a, oldValue.b, oldValue.c);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        a_2 key = (a_2) obj;
        return ((d_2) obj2).c;
    }
}
