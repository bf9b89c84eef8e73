package X2;

import android.graphics.drawable.Drawable;

/** Compile-only stand-in for a failed result: the error drawable and the request. */
public final class ErrorResult extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;

    public ErrorResult(Drawable drawable, ImageRequest request) {
        this.drawable = drawable;
        this.request = request;
    }

    @Override
    public Drawable a() {
        return drawable;
    }

    @Override
    public ImageRequest b() {
        return request;
    }
}
