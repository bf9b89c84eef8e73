/*
 * Forces a weather reload when online, marking the refresh as in progress meanwhile.
 */
package app.weather.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

fun WeatherViewModel.WeatherRefreshAction(): suspend CoroutineScope.() -> Unit = refresh@{
    val connectivityVal = connectivityRepository.networkState.first()

    if (!connectivityVal) {
        return@refresh
    }

    _isRefreshing.value = true

    try {
        firebaseWeatherRepository.forceRefresh()
    } finally {
        _isRefreshing.value = false
    }
}
