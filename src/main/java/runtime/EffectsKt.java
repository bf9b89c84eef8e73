package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * compose-runtime EffectsKt, for the compiled Kotlin code: Kotlin cannot call a composable with an explicit
 * composer.
 */
public final class EffectsKt {
    // androidx.compose.runtime.LaunchedEffect(key1, block)
    public static void LaunchedEffect(Object key1, Function2 block, Composer composer, int changed) {
        // The effect restarts when key1 changes by equals, and the previous coroutine is cancelled
        // first.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }
}
