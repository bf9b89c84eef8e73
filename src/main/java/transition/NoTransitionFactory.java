package transition;

import N2.r_2;

import X2.ImageResult;

/**
 * Creates an instant transition.
 */
public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition createTransition(r_2 request, ImageResult target) {
        // Every result, success or error, gets the instant transition.
        return new NoTransition(request, target);
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal because the factory has no state.
        return obj instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        // Matches equals: every instance returns the same class-based hash.
        return NoTransitionFactory.class.hashCode();
    }
}
