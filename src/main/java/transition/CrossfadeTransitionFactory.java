/*
 * Chooses, per image result, between an animated crossfade and none. Non-success results and
 * memory-cache hits get NoTransition, while every other success gets a CrossfadeTransition with
 * the configured duration. Two factories with the same duration are equal and hash alike.
 */
package transition;

import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import coil.request.SuccessResult;

import coil.decode.DataSource;

/**
 * Creates animated crossfade transitions.
 */
public final class CrossfadeTransitionFactory implements TransitionFactory {

    public final int durationMillis;

    public CrossfadeTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // Zero or negative durations throw IllegalArgumentException, so every crossfade made here
        // has a positive duration.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition createTransition(TransitionTarget target, ImageResult result) {
        // Error and other non-success results never crossfade.
        if (!(result instanceof SuccessResult)) {
            return new NoTransition(target, result);
        }

        DataSource dataSource = ((SuccessResult) result).getDataSource();
        // An image served from the memory cache is shown at once, without a fade.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return new NoTransition(target, result);
        }

        return new CrossfadeTransition(target, result, durationMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrossfadeTransitionFactory)) return false;
        CrossfadeTransitionFactory other = (CrossfadeTransitionFactory) obj;
        return this.durationMillis == other.durationMillis;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the duration plus Boolean.hashCode(false), which is 1237; a duration of
        // 300 gives 9300 + 1237 = 10537.
        int result = durationMillis;
        result = 31 * result + Boolean.hashCode(false);
        return result;
    }
}
