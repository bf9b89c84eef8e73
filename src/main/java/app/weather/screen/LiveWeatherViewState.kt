package app.weather.screen

import state.UiState

/**
 * Defaults describe a non-Pro, idle state with no weather notifications selected.
 */
data class LiveWeatherViewState(
        @JvmField
        val uiState: UiState,
        @JvmField
        val isPro: Boolean = false,
        @JvmField
        val isRefreshing: Boolean = false,
        val notificationWeatherIds: Set<String> = emptySet()
)
{
    /**
     * The default-argument constructor as the compiled combine lambda (WeatherUiStateMapper) calls
     * it for the offline state: mask bit 2 leaves isRefreshing at its default.
     */
    constructor(uiState: UiState, isPro: Boolean, notificationWeatherIds: Set<String>, mask: Int) :
            this(uiState, isPro, notificationWeatherIds = notificationWeatherIds)
}
