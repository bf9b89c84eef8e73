package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** R8 name of compose-runtime EffectsKt. */
public final class S_2 {
    // androidx.compose.runtime.LaunchedEffect(key1, block)
    public static void LaunchedEffect(Object key1, Function2 block, Composer composer, int changed) {
        EffectsKt.LaunchedEffect(key1, block, composer, changed);
    }
}
