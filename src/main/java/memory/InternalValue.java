package memory;

import android.graphics.Bitmap;

import java.util.Map;

/** Compile-only stand-in for Coil's (package-private) RealStrongMemoryCache.InternalValue: a stored bitmap with its extras and its size. */
public class InternalValue {
    /**
     * All fields are final, so a different bitmap, extras or size needs a new value.
     */
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public InternalValue(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
