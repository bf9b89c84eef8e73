/*
 * Shows a modal card for picking weather events. It keeps the search text and selection as
 * remembered state, and passes both to the shared content with the events filtered by name and
 * sorted by name.
 */
package app.ui.components

import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

@Composable
fun WeatherSelectionDialog(
    allWeatherEvents: List<WeatherEvent>,
    initiallySelectedIds: Set<String>,
    selectAllMode: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit
) {
    val searchQuery = remember { mutableStateOf("") }
    // Seeded from initiallySelectedIds on first composition only, so later changes to that
    // argument do not reset the selection.
    val selectedIds = remember { mutableStateOf(initiallySelectedIds) }

    // An empty query matches every name.
    val filteredEvents = remember(searchQuery.value, allWeatherEvents) {
        allWeatherEvents
            .filter { it.weatherName.contains(searchQuery.value, ignoreCase = true) }
            .sortedBy { it.weatherName }
    }

    Dialog(onDismissRequest = onDismiss) {
        Card {
            WeatherSelectionContent(
                weatherEvents = filteredEvents,
                selectAllMode = selectAllMode,
                searchQuery = searchQuery,
                selectedIds = selectedIds,
                onDismiss = onDismiss,
                onConfirm = onConfirm
            )
        }
    }
}
