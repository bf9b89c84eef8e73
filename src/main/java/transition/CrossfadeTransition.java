package transition;

import coil.transition.TransitionTarget;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import drawable.CrossfadeDrawable;

import android.graphics.drawable.Drawable;

/**
 * A transition that builds an animated crossfade drawable for the result.
 */
public final class CrossfadeTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;

    /**
     * Repeats the factory's positive-duration check so a direct construction cannot bypass it.
     */
    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void run() {
        // Fails fast with an exception on a null target.
        target.getClass();

        Drawable endDrawable = result.getDrawable();
        coil.size.Scale scale = result.getRequest().getScale();

        // Results that are not successes always fade out the start; a success fades it out only
        // when its flag isPlaceholderCached is false.
        boolean fadeStart = true;
        if (result instanceof SuccessResult) {
            fadeStart = !((SuccessResult) result).isPlaceholderCached();
        }

        // The drawable is built from the result's drawable, its scale, the duration and the
        // fadeStart flag.
        CrossfadeDrawable crossfadeDrawable =
                new CrossfadeDrawable(endDrawable, scale, durationMillis, fadeStart);

        if (result instanceof SuccessResult) {
            return;
        }
        boolean isError = result instanceof ErrorResult;
    }
}
