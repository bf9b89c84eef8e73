/*
 * Renders the weather picker body: a fixed header with a title, a mode hint and a search field,
 * then a scrollable event list, then Cancel and Confirm buttons. The search text and selection are
 * MutableState objects owned by the caller, so each edit here writes back and makes the caller
 * refilter and recompose. In select-all mode the selection is a set whose entries are toggled;
 * otherwise it is replaced by a single id. Only Confirm reports the selection.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

@Composable
fun ColumnScope.WeatherSelectionContent(
    weatherEvents: List<WeatherEvent>,
    selectAllMode: Boolean,
    searchQuery: MutableState<String>,
    selectedIds: MutableState<Set<String>>,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Fixed header
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "Select Weather Events",
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = if (selectAllMode)
                    "Select all events you want notifications for."
                else
                    "Select one event to receive notifications for.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            // Each keystroke writes searchQuery, which the caller filters on, so the list narrows
            // as the user types.
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                label = { Text("Search events") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }

        // The list between the dividers has weight 1f, so it takes the leftover height and only
        // the events scroll while the header and buttons stay in place.
        HorizontalDivider()

        // Scrollable list
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Keyed by weatherId so rows keep their identity when filtering drops or reorders
            // events; LazyColumn throws if two events share an id.
            items(weatherEvents, key = { it.weatherId }) { event ->
                ListItem(
                    headlineContent = { Text(event.weatherName) },
                    leadingContent = {
                        if (selectAllMode) {
                            Checkbox(
                                checked = selectedIds.value.contains(event.weatherId),
                                onCheckedChange = { isChecked ->
                                    selectedIds.value = if (isChecked) {
                                        // Plus and minus build a new set, so the state value
                                        // changes and Compose recomposes; for example {"a"} + "b"
                                        // gives {"a","b"}, and {"a","b"} - "a" gives {"b"}.
                                        selectedIds.value + event.weatherId
                                    } else {
                                        selectedIds.value - event.weatherId
                                    }
                                }
                            )
                        } else {
                            // Single mode replaces the whole selection with a one-element set, so
                            // choosing another event drops the previous one.
                            RadioButton(
                                selected = selectedIds.value.contains(event.weatherId),
                                onClick = {
                                    selectedIds.value = mutableSetOf(event.weatherId)
                                }
                            )
                        }
                    },
                    modifier = Modifier.clickable {
                        // A tap anywhere on the row does the same as the leading control: it
                        // toggles in select-all mode and replaces the selection otherwise.
                        if (selectAllMode) {
                            val isChecked = selectedIds.value.contains(event.weatherId)
                            selectedIds.value = if (isChecked) {
                                selectedIds.value - event.weatherId
                            } else {
                                selectedIds.value + event.weatherId
                            }
                        } else {
                            // Tapping the event that is already selected keeps it selected, so
                            // single mode has no way to clear the choice.
                            selectedIds.value = mutableSetOf(event.weatherId)
                        }
                    }
                )
            }
        }

        HorizontalDivider()

        // Fixed buttons
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel only calls onDismiss; the edited selection is not passed on.
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
            Spacer(Modifier.width(8.dp))
            // Events hidden by the current search stay selected and are included in the set handed
            // over.
            Button(onClick = { onConfirm(selectedIds.value) }) {
                Text("Confirm")
            }
        }
    }
}
