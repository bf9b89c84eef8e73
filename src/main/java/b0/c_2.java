package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/** R8-merged compose-runtime helpers. */
public final class c_2 {
    // androidx.compose.runtime.updateChangedFlags(flags)
    public static int h(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // androidx.compose.runtime.Updater.set(composer, value, block)
    public static void f(Composer composer, Object value, Function2 block) {
        ShimsKt.updaterSet(composer, value, block);
    }
}
