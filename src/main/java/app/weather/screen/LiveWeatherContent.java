/*
 * Captures every argument of one weather content call so the call can be replayed later when its
 * scope recomposes. The composer arrives as invoke's first argument and the second is only
 * type-checked. The replay passes the captured values, unchanged, to WeatherContentRecomposed
 * along with updated change flags and the original default flags. All fields are final, so
 * repeated replays always see the same inputs.
 */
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

    /**
     * Stores the twelve arguments as given, with no checks; notifiedEvents is kept by reference,
     * so changes made to that set later are visible on replay.
     */
    public LiveWeatherContent(Modifier modifier, FirebaseWeatherResponse weatherResponse,
            boolean isPremium, Set<String> notifiedEvents, Function0 onUpgradeClick, Function1 onWeatherSelectionChanged,
            boolean notificationsAllowed, boolean batterySaverOn, Function0 onRequestPermission, Function0 onGoToAppSettings,
            int changed, int defaultFlags) {
        this.modifier = modifier;
        this.weatherResponse = weatherResponse;
        this.isPremium = isPremium;
        this.notifiedEvents = notifiedEvents;
        this.onUpgradeClick = onUpgradeClick;
        this.onWeatherSelectionChanged = onWeatherSelectionChanged;
        this.notificationsAllowed = notificationsAllowed;
        this.batterySaverOn = batterySaverOn;
        this.onRequestPermission = onRequestPermission;
        this.onGoToAppSettings = onGoToAppSettings;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public final Modifier modifier;
    public final FirebaseWeatherResponse weatherResponse;
    public final boolean isPremium;
    public final Set<String> notifiedEvents;
    public final Function0 onUpgradeClick;
    public final Function1 onWeatherSelectionChanged;
    public final boolean notificationsAllowed;
    public final boolean batterySaverOn;
    public final Function0 onRequestPermission;
    public final Function0 onGoToAppSettings;
    /**
     * Change flags of the first call; the lowest bit is forced on before each replay.
     */
    public final int changed;
    /**
     * Passed through untouched on every replay.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The forced bit 1 makes the rerun recompose; the default flags pass through as given, so
        // the rerun uses the same defaulting as the first call.
        int j = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int dFlags = defaultFlags;
        // Worked example: a captured changed of 4 becomes 5 before updateChangedFlags, while 5
        // stays 5 since its lowest bit is already set.
        LiveWeatherScreenKt.WeatherContentRecomposed(
                modifier,
                weatherResponse,
                isPremium,
                notifiedEvents,
                onUpgradeClick,
                onWeatherSelectionChanged,
                notificationsAllowed,
                batterySaverOn,
                onRequestPermission,
                onGoToAppSettings,
                composer,
                j,
                dFlags);
        // Unit is returned because the replay is a block whose only effect is the emitted
        // composition.
        return Unit.INSTANCE;
    }
}
