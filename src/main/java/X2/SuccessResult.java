package X2;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

/** Compile-only stand-in for a successful result: a drawable, c data source, g placeholder was cached. */
public final class SuccessResult extends ImageResult {
    public final Drawable a;
    public final ImageRequest request;
    public final DataSource c;
    public final boolean g;

    public SuccessResult(Drawable a, ImageRequest request, DataSource c, boolean g) {
        this.a = a;
        this.request = request;
        this.c = c;
        this.g = g;
    }

    @Override
    public Drawable a() {
        return a;
    }

    @Override
    public ImageRequest b() {
        return request;
    }
}
