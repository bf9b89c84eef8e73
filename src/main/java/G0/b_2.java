package G0;

import android.graphics.Bitmap;

import V2.a_2;

import java.util.Map;

/** Compile-only stand-in: the store that takes evicted bitmaps. */
public interface b_2 {
    void i(a_2 key, Bitmap bitmap, Map extras, int size);
}
