package X2;

import coil.size.Scale;

/** Compile-only stand-in for the request fields a transition reads: w is the scale. */
public final class ImageRequest {
    public final Scale w;

    public ImageRequest(Scale w) {
        this.w = w;
    }
}
