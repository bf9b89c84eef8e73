/*
 * Static forwarders that give Java code two compose-runtime calls: changed-flag updating goes
 * straight to RecomposeScopeImplKt, and Updater.set goes through the Kotlin updaterSet shim.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/** compose-runtime helpers for the compiled Kotlin code. */
public final class RuntimeHelpers {
    // androidx.compose.runtime.updateChangedFlags(flags)
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // androidx.compose.runtime.Updater.set(composer, value, block)
    public static void updaterSet(Composer composer, Object value, Function2 block) {
        ShimsKt.updaterSet(composer, value, block);
    }
}
