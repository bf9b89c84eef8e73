package transition;

import N2.r_2;

import X2.ErrorResult;
import X2.ImageResult;
import X2.SuccessResult;

import android.graphics.drawable.Drawable;

/**
 * A transition without animation.
 */
public final class NoTransition implements Transition {

    public final r_2 request;
    public final ImageResult target;

    public NoTransition(r_2 request, ImageResult target) {
        this.request = request;
        this.target = target;
    }

    @Override
    public final void run() {
        // Success and error results are handled separately; any other result type does nothing.
        ImageResult tgt = this.target;
        if (tgt instanceof SuccessResult) {
            Drawable drawable = ((SuccessResult) tgt).a;
            // Null check on the request; a null request throws here.
            request.getClass();
            return;
        }
        if (tgt instanceof ErrorResult) {
            // Both the result and the request must be non-null for an error result.
            tgt.getClass();
            request.getClass();
        }
    }
}
