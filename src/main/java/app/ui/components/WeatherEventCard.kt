/*
 * Picks one of two content calls by whether weatherEvent is null, and passes the event along only
 * when one is present.
 */
package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

@Composable
fun ColumnScope.WeatherEventCard(weatherEvent: WeatherEvent?) {
    if (weatherEvent != null) showActiveWeatherContent(weatherEvent)
    else showNoActiveWeatherContent()
}
