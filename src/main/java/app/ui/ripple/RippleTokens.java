/*
 * Provides a static composition local whose default comes from DefaultRippleThemeFactory.INSTANCE,
 * plus two RippleAlpha sets. In constructor order the values are dragged, focused, hovered and
 * pressed, and every field of focusedAlphas is twice the matching field of pressedAlphas.
 */
package app.ui.ripple;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class RippleTokens {
    public static final StaticProvidableCompositionLocal rippleColorProvider;
    public static final RippleAlpha focusedAlphas;
    public static final RippleAlpha pressedAlphas;

    static {
        rippleColorProvider = new StaticProvidableCompositionLocal(DefaultRippleThemeFactory.INSTANCE);
        focusedAlphas = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        pressedAlphas = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
    }
}
