package V2;

import android.graphics.Bitmap;

import java.util.Map;

/** Compile-only stand-in: a stored bitmap with its extras and its size. */
public class d_2 {
    public final Bitmap a;
    public final Map b;
    public final int c;

    public d_2(Bitmap a, Map b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
