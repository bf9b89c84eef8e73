package transition;

import N2.r_2;

import X2.ErrorResult;
import X2.ImageResult;
import X2.SuccessResult;

import Q2.CrossfadeDrawable;

import android.graphics.drawable.Drawable;

/**
 * A transition that builds an animated crossfade drawable for the result.
 */
public final class CrossfadeTransition implements Transition {

    public final r_2 request;
    public final ImageResult target;
    public final int durationMillis;

    /**
     * Repeats the factory's positive-duration check so a direct construction cannot bypass it.
     */
    public CrossfadeTransition(r_2 request, ImageResult target, int durationMillis) {
        this.request = request;
        this.target = target;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void run() {
        // Fails fast with an exception on a null request.
        request.getClass();

        Drawable startDrawable = target.a();
        coil.size.Scale parameters = target.b().w;

        // Results that are not successes always start pixelated; a success starts pixelated only
        // when its flag g is false.
        boolean startPixelated = true;
        if (target instanceof SuccessResult) {
            startPixelated = !((SuccessResult) target).g;
        }

        // The drawable is built from the result's drawable, its parameters, the duration and the
        // pixelation flag.
        CrossfadeDrawable crossfadeDrawable =
                new CrossfadeDrawable(startDrawable, parameters, durationMillis, startPixelated);

        if (target instanceof SuccessResult) {
            return;
        }
        boolean isError = target instanceof ErrorResult;
    }
}
