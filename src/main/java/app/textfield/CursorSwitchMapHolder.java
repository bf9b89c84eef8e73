/*
 * Holds an int table indexed by HandleKind ordinal, filled once in the static initializer, that
 * maps ordinals 0, 1 and 2 to case numbers 1, 2 and 3 for switches over HandleKind.
 */
package app.textfield;

import textselection.HandleKind;

public abstract class CursorSwitchMapHolder {
    // ordinal lookup table for switches over HandleKind
    public static final int[] $SwitchMap$textselection$HandleKind;

    static {
        int[] map = new int[HandleKind.values().length];
        try {
            HandleKind kind = HandleKind.Cursor;
            // Each assignment is guarded by NoSuchFieldError, so if the referenced constant is
            // missing, that slot stays 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HandleKind kind = HandleKind.Cursor;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            HandleKind kind = HandleKind.Cursor;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$textselection$HandleKind = map;
    }
}
