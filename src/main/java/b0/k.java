package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;

/** R8 name of compose-runtime ComposablesKt. */
public final class k {
    // androidx.compose.runtime.currentCompositeKeyHash
    public static int getCurrentCompositeKeyHash(Composer composer, int changed) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    // androidx.compose.runtime.invalidApplier()
    public static void a() {
        ComposablesKt.invalidApplier();
    }
}
