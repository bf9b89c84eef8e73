package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compile-only: collectAsState as the navigation helper copies call it; the library runs the real one. */
public final class SnapshotStateKt {
    /**
     * The private constructor means only the static member is used.
     */
    private SnapshotStateKt() {
    }

    public static State collectAsState(coroutines.ReadonlyStateFlow flow, Object initial, Object context, Composer composer, int changed, int defaults) {
        // Always throws UnsupportedOperationException, whatever the arguments, null included.
        throw new UnsupportedOperationException("collectAsState is run by androidx.compose.runtime");
    }
}
