package app.weather.screen

import state.UiState

/** Nothing has arrived from the weather node yet. */
object WeatherLoadingState : UiState() {
    /**
     * A readable name in logs instead of the class name and hash.
     */
    override fun toString(): String = "Loading"
}
