package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** compose-ui ComposedModifierKt's materializeModifier, for the compiled Kotlin code: it is @PublishedApi internal. */
public final class ComposedModifierKt {
    // androidx.compose.ui.materializeModifier (what Layout calls on its modifier)
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // A @PublishedApi internal function is public in bytecode, so Java can call it by this
        // name.
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
