/*
 * Carries a loaded weather response as the success case of UiState.
 */
package app.weather.screen

import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import state.UiState

data class WeatherSuccessState(val response: FirebaseWeatherResponse) : UiState() {
    /**
     * Replaces the data-class default so the text starts with Success rather than
     * WeatherSuccessState.
     */
    override fun toString(): String = "Success(response=$response)"
}
