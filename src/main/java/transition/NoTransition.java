package transition;

import coil.transition.TransitionTarget;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;

import android.graphics.drawable.Drawable;

/**
 * A transition without animation.
 */
public final class NoTransition implements Transition {

    public final TransitionTarget target;
    public final ImageResult result;

    public NoTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // Success and error results are handled separately; any other result type does nothing.
        if (result instanceof SuccessResult) {
            Drawable drawable = ((SuccessResult) result).getDrawable();
            // Null check on the target; a null target throws here.
            target.getClass();
            return;
        }
        if (result instanceof ErrorResult) {
            // Both the result and the target must be non-null for an error result.
            result.getClass();
            target.getClass();
        }
    }
}
