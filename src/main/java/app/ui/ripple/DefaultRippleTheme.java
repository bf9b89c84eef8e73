/*
 * Default RippleTheme singleton that bases both of its answers on the fixed color Color.Black,
 * each computed inside its own replace group. defaultColor returns that color. rippleAlpha returns
 * RippleTokens.focusedAlphas when the color's luminance is above 0.5, and
 * RippleTokens.pressedAlphas otherwise.
 */
package app.ui.ripple;

import androidx.compose.runtime.Composer;
import support.Color;
import support.ColorKt;

public final class DefaultRippleTheme implements RippleTheme {
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    @Deprecated
    public long defaultColor_WaAFU9c(Composer composer, int i) {
        composer.startReplaceGroup(2042140174);
        int stable = Color.$stable;
        long color = Color.Black;
        ColorKt.luminance(color);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    @Deprecated
    public RippleAlpha rippleAlpha(Composer composer, int i) {
        RippleAlpha rippleAlpha;
        composer.startReplaceGroup(-1629816343);
        int stable = Color.$stable;
        long color = Color.Black;
        // The test always uses the same constant color and ignores composer and i, so the caller's
        // arguments never affect which branch is taken.
        if (ColorKt.luminance(color) > 0.5d) {
            rippleAlpha = RippleTokens.focusedAlphas;
        } else {
            rippleAlpha = RippleTokens.pressedAlphas;
        }
        composer.endReplaceGroup();
        return rippleAlpha;
    }
}
