/*
 * Supplies the titled header placed above the full list of weather events, as a ready-made lazy
 * list item body with a small top gap.
 */
package app.weather.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val AllEventsHeaderItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        "All Possible Events",
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(top = 8.dp)
    )
}
