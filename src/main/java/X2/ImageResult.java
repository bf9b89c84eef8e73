package X2;

import android.graphics.drawable.Drawable;

/** Compile-only stand-in for an image result: a() is its drawable, b() its request. */
public abstract class ImageResult {
    public abstract Drawable a();

    public abstract ImageRequest b();
}
