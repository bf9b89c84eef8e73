package app.weather.screen;

import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Set;

/**
 * Re-invokes the weather content composable with the captured arguments.
 */
public final class LiveWeatherContent implements Function2 {

    public LiveWeatherContent(Modifier modifier, FirebaseWeatherResponse weather,
            boolean isOnline, Set<String> favorites, Function0 onRefresh, Function1 onToggleFavorite,
            boolean isLoading, boolean showBanner, Function0 onUpgradeClick, Function0 onAdDismissed,
            int changed, int defaultFlags) {
        this.modifier = modifier;
        this.weather = weather;
        this.isOnline = isOnline;
        this.favorites = favorites;
        this.onRefresh = onRefresh;
        this.onToggleFavorite = onToggleFavorite;
        this.isLoading = isLoading;
        this.showBanner = showBanner;
        this.onUpgradeClick = onUpgradeClick;
        this.onAdDismissed = onAdDismissed;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final Modifier modifier;
    public final FirebaseWeatherResponse weather;
    public final boolean isOnline;
    public final Set<String> favorites;
    public final Function0 onRefresh;
    public final Function1 onToggleFavorite;
    public final boolean isLoading;
    public final boolean showBanner;
    public final Function0 onUpgradeClick;
    public final Function0 onAdDismissed;
    public final int changed;
    public final int defaultFlags;

    /**
     * Restart callback: calls the content composable again with the same arguments and stored
     * flags when the composer asks for recomposition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The forced bit 1 makes the rerun recompose; the default flags pass through as given, so
        // the rerun uses the same defaulting as the first call.
        int j = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int dFlags = defaultFlags;
        LiveWeatherScreenKt.WeatherContentRecomposed(
                modifier,
                weather,
                isOnline,
                favorites,
                onRefresh,
                onToggleFavorite,
                isLoading,
                showBanner,
                onUpgradeClick,
                onAdDismissed,
                composer,
                j,
                dFlags);
        return Unit.INSTANCE;
    }
}
