package runtime;

import androidx.compose.runtime.Composer;

/**
 * compose-runtime ComposablesKt, for the compiled Kotlin code: currentCompositeKeyHash is composable and
 * invalidApplier is @PublishedApi internal, so Kotlin can call neither.
 */
public final class ComposablesKt {
    // androidx.compose.runtime.currentCompositeKeyHash
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        // Must run inside composition with the current composer, since the hash reflects this
        // call's position.
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    // androidx.compose.runtime.invalidApplier()
    public static void invalidApplier() {
        // Throws, so nothing after this call runs.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
