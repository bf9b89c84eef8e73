package transition;

import N2.r_2;

import X2.ImageResult;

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
    Transition createTransition(r_2 request, ImageResult target);

}
