package app.weather.screen

import state.UiState

/**
 * Defaults describe a non-Pro, idle state with no weather notifications selected.
 */
data class LiveWeatherViewState(
        val uiState: UiState,
        val isPro: Boolean = false,
        val isRefreshing: Boolean = false,
        val notificationWeatherIds: Set<String> = emptySet()
)
