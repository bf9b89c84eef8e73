package app.weather.screen;

import androidx.compose.runtime.Composer;

/**
 * The Live Weather previews as the merged restart lambda (app.notice.ComposableDispatcher) calls them;
 * each forwards to LiveWeatherScreens.kt (class LiveWeatherScreenKt).
 */
public final class LiveWeatherScreens {
    private LiveWeatherScreens() {
    }

    /**
     * changed is Compose's change-flag mask and is passed through unaltered.
     */
    public static void LiveWeatherScreenSuccessPreviewUpdate(Composer composer, int changed) {
        LiveWeatherScreenKt.LiveWeatherScreenSuccessPreviewUpdate(composer, changed);
    }

    public static void LiveWeatherScreenProPreviewDarkUpdate(Composer composer, int changed) {
        LiveWeatherScreenKt.LiveWeatherScreenProPreviewDarkUpdate(composer, changed);
    }
}
