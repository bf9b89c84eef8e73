/*
 * Renders the battery-saver notice as a full-width card in the tertiary container colour. Its
 * button only forwards clicks to the caller, which decides what to open. The file-level JVM name
 * makes the compiled class BatterySaverCards.
 */
@file:JvmName("BatterySaverCards")

package app.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Warns that the battery saver may delay notifications, with an Open settings button ([onClick]). */
@Composable
fun BatterySaverInfoCard(onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer),
    ) {
        // The 16 dp padding insets the content from the card's edge, and the 8 dp spacing
        // separates the message from the button.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Battery saver is on: notifications may arrive late.",
                style = MaterialTheme.typography.bodyMedium,
            )
            TextButton(onClick = onClick) {
                // Uses the same text as OpenSettingsLabel in Labels.kt, written inline here.
                Text("Open settings")
            }
        }
    }
}
