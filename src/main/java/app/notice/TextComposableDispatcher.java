/*
 * Restart block for three text composables that take one string: selector 0 redraws GoProCardText,
 * 1 the live-stock section title, and any other value the sub-section title. The string and change
 * flags captured at the first call are replayed on each restart.
 */
package app.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.weather.screen.LiveWeatherScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableDispatcher implements Function2 {
    public final int selector;
    public final String text;
    public final int changedFlags;

    public TextComposableDispatcher(String text, int changedFlags, int selector) {
        this.selector = selector;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The go-pro text gets the forced-recompose bit here; the stock titles add it themselves.
        switch (this.selector) {
            // The cast only checks the restart argument's type.
            case 0:
                ((Integer) changed).getClass();
                GoProCardKt.GoProCardText(this.text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                // Passes changedFlags unaltered, with no updateChangedFlags call.
                app.livestock.LiveStockScreenKt.recomposeSectionTitle(this.text, (Composer) composer, this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                app.livestock.LiveStockScreenKt.recomposeSubSectionTitle(this.text, (Composer) composer, this.changedFlags);
                return Unit.INSTANCE;
        }
    }
}
