/*
 * Stateless factory that wraps every target and result in a NoTransition; all instances are equal
 * and share the class's hash code.
 */
package transition;

import coil.transition.TransitionTarget;

import coil.request.ImageResult;

/**
 * Creates an instant transition.
 */
public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition createTransition(TransitionTarget target, ImageResult result) {
        return new NoTransition(target, result);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone, since the class has no fields; TransitionFactory.NONE is
        // one such instance.
        return obj instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
