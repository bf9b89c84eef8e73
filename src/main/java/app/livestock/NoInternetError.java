/*
 * An error UI state with no fields. Every NoInternetError equals every other one, hashCode is a
 * constant that agrees with this, and toString gives a fixed no-connection message.
 */
package app.livestock;

public final class NoInternetError extends LiveStockUiState {

    @Override
    public final boolean equals(Object obj) {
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
