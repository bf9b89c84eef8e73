/*
 * Fills the space it is given and centres a primary-coloured spinner above a "Loading stock…"
 * caption, both horizontally centred in one column.
 */
package app.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before fillMaxSize, so callers can add padding or other
    // constraints while the box still takes all remaining space.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = MaterialTheme.colorScheme.primary,
            )
            // Separates spinner and caption by 16dp; the Column centres the pair as one block, so
            // the gap stays fixed.
            Spacer(Modifier.height(16.dp))
            Text(
                text = "Loading stock…",
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
