/*
 * Renders LiveWeatherScreen for a captured view state with false for both booleans and five fixed
 * callbacks. Four come from IdAction(10) and one from IdLambda(3). Each callback lives in a
 * remembered slot, so it is created on the first pass and reused on every later recomposition.
 */
package app.weather.screen;

import navigation.IdLambda;

import lambdas.IdAction;

import ui.ComposerGroups;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiveWeatherScreenPreview implements Function2 {

    public LiveWeatherScreenPreview(LiveWeatherViewState liveWeatherViewState) {
        this.state = liveWeatherViewState;
    }

    public final LiveWeatherViewState state;

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        invoke((Composer) obj1, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Preview rendering: the same as the default, but the weather selection callback uses IdLambda(3).
     */
    public final void invoke(Composer composer, int i) {
        // With the low two bits of i equal to 2 and a skipping composer, nothing is emitted and
        // the group is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each callback is remembered in its own replace group.
            composer.startReplaceGroup(1849434622);

            // Slots are read by position, so the order upgrade, refresh, selection, permission,
            // settings must stay the same on each pass or the casts below would meet the wrong
            // objects.
            Object value$iv = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            // Only a never-written slot, marked by the empty value, gets a new callback stored.
            if (value$iv == empty) {
                value$iv = new IdAction(10);
                composer.updateRememberedValue(value$iv);
            }
            Function0 onUpgradeClick = (Function0) value$iv;

            // Every later read passes the same group key to nextRememberedValue and compares
            // against the same empty marker.
            Object value$ivx = ComposerGroups.nextRememberedValue(composer, 1849434622);
            if (value$ivx == empty) {
                value$ivx = new IdAction(10);
                composer.updateRememberedValue(value$ivx);
            }
            Function0 onRefreshClick = (Function0) value$ivx;

            Object value$ivxx = ComposerGroups.nextRememberedValue(composer, 1849434622);
            if (value$ivxx == empty) {
                value$ivxx = new IdLambda(3);
                composer.updateRememberedValue(value$ivxx);
            }
            // Cast to Function1 because the selection callback takes one argument.
            Function1 onWeatherSelectionChanged = (Function1) value$ivxx;

            Object value$ivxxx = ComposerGroups.nextRememberedValue(composer, 1849434622);
            if (value$ivxxx == empty) {
                value$ivxxx = new IdAction(10);
                composer.updateRememberedValue(value$ivxxx);
            }
            Function0 onRequestPermission = (Function0) value$ivxxx;

            Object value$ivxxxx = ComposerGroups.nextRememberedValue(composer, 1849434622);
            if (value$ivxxxx == empty) {
                value$ivxxxx = new IdAction(10);
                composer.updateRememberedValue(value$ivxxxx);
            }
            Function0 onGoToAppSettings = (Function0) value$ivxxxx;

            // Ends the group opened before the first remembered read.
            composer.endReplaceGroup();
            LiveWeatherViewState state = this.state;
            // Both booleans are constants here and do not come from the view state.
            boolean notificationsAllowed = false;
            boolean batterySaverOn = false;
            // Fixed change flags for the preview call.
            int changed = 14380464;
            // Reached only when not skipping; the same state and remembered callbacks go in on
            // every pass.
            LiveWeatherScreenKt.LiveWeatherScreen(state, notificationsAllowed, batterySaverOn, onUpgradeClick, onRefreshClick, onWeatherSelectionChanged, onRequestPermission, onGoToAppSettings, composer, changed);
        }
    }
}
