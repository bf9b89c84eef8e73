/*
 * Draws a one-row warning card for stale shop data, with a preview that uses sample text. The card
 * uses the error container colours and shows a warning icon, a 12 dp gap, then the caller's
 * message.
 */
package app.notice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/** Warning card shown when the shop data looks stale: a warning icon and the [message]. */
@Composable
fun OutageWarningCard(
    modifier: Modifier = Modifier,
    message: String,
) {
    // The Icon and Text inside inherit the onErrorContainer content colour, since neither sets a
    // colour of its own.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer,
        ),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Unlike ErrorState's icon, this one has a description, so screen readers announce the
            // warning before the message.
            Icon(imageVector = Icons.Filled.Warning, contentDescription = "Warning")
            Spacer(Modifier.width(12.dp))
            Text(text = message, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The card is wrapped in a padded Surface so that it shows on a surface background with a margin
 * in the preview pane.
 */
@Preview
@Composable
fun previewOutageWarningCard() {
    Surface(Modifier.padding(16.dp)) {
        OutageWarningCard(message = "Store data may be outdated. Please check back later if items appear expired.")
    }
}
