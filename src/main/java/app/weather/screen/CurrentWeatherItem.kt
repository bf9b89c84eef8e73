/*
 * Adapts the current weather card into a lazy list item body; the event may be null and is passed
 * through unchanged.
 */
package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.CurrentWeatherCard
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

internal fun CurrentWeatherItem(
    event: WeatherEvent?
): @Composable LazyItemScope.() -> Unit = {
    CurrentWeatherCard(event)
}
