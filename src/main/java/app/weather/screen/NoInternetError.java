/*
 * Marks the no-connection error state; any two instances are equal, share one hash code and print
 * the same fixed text.
 */
package app.weather.screen;

/**
 * Error state for a missing internet connection.
 */
public final class NoInternetError extends state.UiState {

    @Override
    public final boolean equals(Object obj) {
        // The type holds no fields, so any NoInternetError equals any other.
        if (this != obj) {
            if (!(obj instanceof NoInternetError)) {
                return false;
            }
            ((NoInternetError) obj).getClass();
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1678328720;
    }

    @Override
    public final String toString() {
        return "Error(message=No internet connection.)";
    }
}
