package n0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** R8 name of compose-ui ComposedModifierKt. */
public final class a_2 {
    // androidx.compose.ui.materializeModifier (what Layout calls on its modifier)
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
