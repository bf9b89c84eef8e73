/*
 * Static table indexed by HandleSide ordinal that gives ordinals 0 and 1 the case numbers 1 and 2
 * for switches over HandleSide.
 */
package app.textfield;

import measure.HandleSide;

public abstract class SwitchMapHolder {
    // ordinal lookup table for switches over HandleSide
    public static final int[] $SwitchMap$measure$HandleSide;

    static {
        int[] map = new int[HandleSide.values().length];
        try {
            HandleSide side = HandleSide.Start;
            // A NoSuchFieldError here leaves the slot at 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            HandleSide side = HandleSide.Start;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$measure$HandleSide = map;
    }
}
