/*
 * Shows a full-width banner ad only when the captured view state holds a successful weather result
 * and the user is not Pro.
 */
package app.weather.screen;

import app.notice.BannerAdKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BannerAdContent implements Function2 {

    public BannerAdContent(LiveWeatherViewState liveWeatherViewState) {
        this.liveWeatherViewState = liveWeatherViewState;
    }

    public final LiveWeatherViewState liveWeatherViewState;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports skipping, the group's
        // inputs are unchanged, so it jumps to the group end instead of emitting again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        // Loading or error states, and Pro users, emit nothing here.
        if ((liveWeatherViewState.uiState instanceof WeatherSuccessState)
                && !liveWeatherViewState.isPro) {

            Modifier fillWidth =
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            BannerAdKt.BannerAd(fillWidth, composer, 6, 0);
        }
    }
}
