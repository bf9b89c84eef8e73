package app.weather.screen;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveWeatherScreenContent implements Function2 {

    public LiveWeatherScreenContent(LiveWeatherViewState liveWeatherViewState,
            boolean z,
            boolean z2,
            Function0 function0,
            Function0 function02,
            Function1 function1,
            Function0 function03,
            Function0 function04,
            int j) {
        this.liveWeatherViewState = liveWeatherViewState;
        this.showBanner = z;
        this.isLoading = z2;
        this.onRefresh = function0;
        this.onUpgradeClick = function02;
        this.onToggleFavorite = function1;
        this.onAdDismissed = function03;
        this.onRetry = function04;
        this.changed = j;
    }

    public final LiveWeatherViewState liveWeatherViewState;
    public final boolean showBanner;
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final Function0 onUpgradeClick;
    public final Function1 onToggleFavorite;
    public final Function0 onAdDismissed;
    public final Function0 onRetry;
    public final int changed;

    /**
     * Restart callback for the whole screen with the captured state and callbacks.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 on the stored change flags before forwarding them, so the rerun is marked as
        // forced.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LiveWeatherScreenKt.LiveWeatherScreen(
                liveWeatherViewState,
                showBanner,
                isLoading,
                onRefresh,
                onUpgradeClick,
                onToggleFavorite,
                onAdDismissed,
                onRetry,
                composer,
                i);
        return Unit.INSTANCE;
    }
}
