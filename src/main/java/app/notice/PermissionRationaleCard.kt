/*
 * Tells the user that notifications are off, as a full-width card in the secondary container
 * colour. It shows a title, an explanation and an Allow button. The request itself belongs to
 * whatever onRequestPermission the caller passes.
 */
package app.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Explains why the app needs to post notifications, with an Allow button that asks for it. */
@Composable
fun PermissionRationaleCard(onRequestPermission: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The heading uses titleSmall and the explanation below uses bodyMedium, kept 8 dp
            // apart by the column's spacing.
            Text(text = "Notifications are off", style = MaterialTheme.typography.titleSmall)
            Text(
                text = "Allow notifications so the app can tell you when your chosen items are in stock.",
                style = MaterialTheme.typography.bodyMedium,
            )
            // A filled Button, unlike the TextButton on BatterySaverInfoCard, marks allowing
            // notifications as the card's main action.
            Button(onClick = onRequestPermission) {
                Text("Allow")
            }
        }
    }
}
