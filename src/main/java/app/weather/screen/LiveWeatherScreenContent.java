/*
 * Replays a LiveWeatherScreen call with the view state, the two booleans and the five callbacks
 * captured at creation. It is used when that screen's scope must recompose. The composer comes
 * from invoke's first argument; the second is only unboxed and ignored.
 */
package app.weather.screen;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveWeatherScreenContent implements Function2 {

    /**
     * Arguments follow LiveWeatherScreen's order minus the composer and are stored without checks.
     */
    public LiveWeatherScreenContent(LiveWeatherViewState liveWeatherViewState,
            boolean notificationsAllowed,
            boolean batterySaverOn,
            Function0 onUpgradeClick,
            Function0 onRefreshClick,
            Function1 onWeatherSelectionChanged,
            Function0 onRequestPermission,
            Function0 onGoToAppSettings,
            int changed) {
        this.liveWeatherViewState = liveWeatherViewState;
        this.notificationsAllowed = notificationsAllowed;
        this.batterySaverOn = batterySaverOn;
        this.onUpgradeClick = onUpgradeClick;
        this.onRefreshClick = onRefreshClick;
        this.onWeatherSelectionChanged = onWeatherSelectionChanged;
        this.onRequestPermission = onRequestPermission;
        this.onGoToAppSettings = onGoToAppSettings;
        this.changed = changed;
    }

    public final LiveWeatherViewState liveWeatherViewState;
    public final boolean notificationsAllowed;
    public final boolean batterySaverOn;
    public final Function0 onUpgradeClick;
    public final Function0 onRefreshClick;
    public final Function1 onWeatherSelectionChanged;
    public final Function0 onRequestPermission;
    public final Function0 onGoToAppSettings;
    /**
     * Change flags of the first call, reused on every replay.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 forces the lowest bit on, so a captured 6 becomes 7 and 7 stays 7; all other
        // bits carry over unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LiveWeatherScreenKt.LiveWeatherScreen(
                liveWeatherViewState,
                notificationsAllowed,
                batterySaverOn,
                onUpgradeClick,
                onRefreshClick,
                onWeatherSelectionChanged,
                onRequestPermission,
                onGoToAppSettings,
                composer,
                i);
        return Unit.INSTANCE;
    }
}
