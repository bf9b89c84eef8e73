package s;

import androidx.collection.LruCache;

/** Name shim for androidx.collection.LruCache. */
public class t_2 extends LruCache<Object, Object> {
    public t_2(int maxSize) {
        super(maxSize);
    }
}
