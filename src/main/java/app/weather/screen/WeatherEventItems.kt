/*
 * Produces the per-index body for the event rows; the index picks from the given list, so the item
 * count must not exceed its size or indexing throws.
 */
package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.WeatherEventRow
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

internal fun WeatherEventItems(
    events: List<WeatherEvent>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = events[index]
    WeatherEventRow(event = item)
}
