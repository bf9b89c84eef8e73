package ui;

import androidx.compose.runtime.Composer;

/** Outlined composer steps of the compiled previews. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    /**
     * Closes the current replace group, opens the next one with [key] and returns its remembered
     * value (what the compiler emits between two remembered values).
     */
    public static Object nextRememberedValue(Composer composer, int key) {
        // Order matters: ending before starting makes the new group a sibling of the old one
        // rather than its child.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // Gives Composer.Empty when nothing has been remembered in this group yet, as on first
        // composition.
        return composer.rememberedValue();
    }
}
