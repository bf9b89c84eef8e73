package transition;

import coil.transition.TransitionTarget;

import coil.request.ImageResult;

/**
 * A factory that creates [Transition]s for an image result.
 */
public interface TransitionFactory {

    /**
     * Shared instance; every NoTransitionFactory is equal to every other, so one is enough.
     */
    NoTransitionFactory NONE = new NoTransitionFactory();

    /**
     * Creates a [Transition] for the given result.
     */
    Transition createTransition(TransitionTarget target, ImageResult result);

}
