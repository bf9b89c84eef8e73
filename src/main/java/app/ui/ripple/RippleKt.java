/*
 * Holds the default ripple tween spec and a composable that remembers an AndroidRippleIndication.
 * rememberRipple fills in defaults from the bits of i2 and keeps the color in a
 * rememberUpdatedState, so new colors reach the existing indication. A new indication is built
 * only when bounded or radius changes or nothing is remembered yet.
 */
package app.ui.ripple;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.Indication;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import support.Color;

public abstract class RippleKt {
    /**
     * A linear tween lasting 15 ms with no delay.
     */
    public static final TweenSpec defaultRippleSpec = new TweenSpec(15, 0, EasingKt.getLinearEasing());

    @Deprecated
    public static final Indication rememberRipple_9IZ8Weo(boolean bounded, float radius, long color, Composer composer, int i, int i2) {
        // For example, i2 = 6 keeps the caller's bounded but sets radius to NaN, so the instance
        // sizes the ripple from its bounds, and sets color to Unspecified.
        if ((i2 & 1) != 0) {
            bounded = true;
        }
        if ((i2 & 2) != 0) {
            radius = Float.NaN;
        }
        if ((i2 & 4) != 0) {
            color = Color.Unspecified;
        }

        State state = SnapshotStateKt.rememberUpdatedState(new Color(color), composer, (i >> 6) & 14);

        boolean changed = ((i & 0xe ^ 6) > 4 && composer.changed(bounded) || (i & 6) == 4)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changed(radius) || (i & 0x30) == 32);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new AndroidRippleIndication(bounded, radius, state);
            composer.updateRememberedValue(value);
        }

        return (AndroidRippleIndication) value;
    }
}
