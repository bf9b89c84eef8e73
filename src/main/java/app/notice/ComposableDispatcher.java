/*
 * Maps selectors 0 to 6 to fixed previews: the outage card, the dark and light review prompts, two
 * live-weather previews and two live-stock previews. Any other value falls back to the
 * no-active-weather preview. The previews take no arguments, so the flags word is the only
 * captured state.
 */
package app.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.livestock.LiveStockScreenKt;
import app.ui.components.WeatherContentKt;
import app.weather.screen.LiveWeatherScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Argument-free restart lambda for previews; the selector chooses the preview and the stored flags
 * get the forced-recompose bit (the stock previews add it themselves).
 */
public final class ComposableDispatcher implements Function2 {
    /**
     * Values outside 0 to 6, including negative ones, all reach the default branch.
     */
    public final int selector;
    /**
     * The change flags from the first call, replayed on every restart.
     */
    public final int flags;

    public ComposableDispatcher(int flags, int selector) {
        this.selector = selector;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            // Each cast here only checks that the restart argument is an Integer, throwing
            // ClassCastException if it is not.
            case 0:
                ((Integer) changed).getClass();
                OutageWarningCardKt.previewOutageWarningCard((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                ReviewPrompts.previewDark((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                ReviewPrompts.previewLight((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                LiveWeatherScreens.LiveWeatherScreenSuccessPreviewUpdate((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                LiveWeatherScreens.LiveWeatherScreenProPreviewDarkUpdate((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).getClass();
                // Unlike most cases, this passes flags as they are, without ORing in 1 or calling
                // updateChangedFlags.
                LiveStockScreenKt.recomposeProPreviewDark((Composer) composer, this.flags);
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).getClass();
                LiveStockScreenKt.recomposeSuccessPreview((Composer) composer, this.flags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                WeatherContentKt.previewNoActiveWeatherContent((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
