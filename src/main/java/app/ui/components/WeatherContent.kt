package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/** The active event: its icon and name, and a countdown to its end (endDurationUnix, epoch seconds). */
@Composable
fun showActiveWeatherContent(event: WeatherEvent) {
    // Restarts when the event's end time changes; never below zero.
    val secondsRemaining = remember(event.endDurationUnix) {
        // Integer division drops milliseconds: end 1,000,125 with now 1,000,000,500 ms gives 125
        // seconds; an end already past gives 0.
        mutableLongStateOf((event.endDurationUnix - System.currentTimeMillis() / 1000).coerceAtLeast(0L))
    }
    // Keyed on the state holder, which is new only when endDurationUnix changes, so a new end time
    // cancels the running effect and starts another.
    LaunchedEffect(secondsRemaining) { countdown(secondsRemaining) }

    Row(verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = event.icon,
            contentDescription = event.weatherName,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)),
            // A plain tile while the icon loads or when it cannot be fetched.
            placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant),
            error = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
        )
        Spacer(Modifier.width(16.dp))
        Column {
            Text(
                text = event.weatherName,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
            val seconds = secondsRemaining.longValue
            // 125 seconds shows "Ends in 2:05". Minutes are not capped at 59, so 3725 seconds
            // shows "62:05".
            Text(
                text = "Ends in %d:%02d".format(seconds / 60, seconds % 60),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

/** No event is active. */
@Composable
fun showNoActiveWeatherContent() {
    Text(
        text = "No weather event is active right now.",
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}

/** The current-weather card for [event] (its compiled restart lambda passes the event back in). */
@Composable
fun previewActiveWeatherContent(event: WeatherEvent) = CurrentWeatherCard(event)

/**
 * Only the null case is a preview, because the active variant needs an event argument.
 */
@Preview(showBackground = true)
@Composable
fun previewNoActiveWeatherContent() = CurrentWeatherCard(null)
