/*
 * Declares how a theme supplies the default ripple color and its RippleAlpha values.
 */
package app.ui.ripple;

import androidx.compose.runtime.Composer;

public interface RippleTheme {
    @Deprecated
    long defaultColor_WaAFU9c(Composer composer, int i);

    @Deprecated
    RippleAlpha rippleAlpha(Composer composer, int i);
}
