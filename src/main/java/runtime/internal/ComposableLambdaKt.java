package runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * compose-runtime ComposableLambdaKt, for the compiled Kotlin code: Kotlin cannot call a composable with an
 * explicit composer.
 */
public final class ComposableLambdaKt {
    // androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block)
    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer,
            int changed) {
        // Returns the remembered lambda and updates its block on each call, so the instance stays
        // stable across recompositions.
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, block,
                composer, changed);
    }
}
