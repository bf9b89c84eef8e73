/*
 * Puts the weather event display in a full-width card on the primary container colour, under a
 * bold "Current Weather" title. The possibly null event is handed unchanged to WeatherEventCard,
 * so this card looks the same with or without an active event, and only the part below the title
 * changes.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/** The "Current Weather" card: the active [event] with its countdown, or that none is active. */
@Composable
fun CurrentWeatherCard(event: WeatherEvent?) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        // The 12dp spacing separates the title from the event content; the 16dp padding keeps both
        // away from the card's edges.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = "Current Weather",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // A null event passes through as is; the title above it is drawn in both cases.
            WeatherEventCard(event)
        }
    }
}
