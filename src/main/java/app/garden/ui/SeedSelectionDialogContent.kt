/*
 * Draws a full-height seed picker: a header with a search field, a scrolling list of checkable
 * seed rows, and Cancel and Save buttons. The search text and the chosen set live in caller-owned
 * MutableState objects, so this code only reads and replaces their values, and those writes
 * trigger recomposition. Save hands onConfirm the set held at the moment of the click.
 */
package app.garden.ui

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders the interactive seed selection list.
 */
@Composable
fun ColumnScope.SeedSelectionDialogContent(
    seeds: List<String>,
    queryState: MutableState<String>,
    selection: MutableState<Set<String>>,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "Select Seeds",
                style = MaterialTheme.typography.headlineSmall,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                "Get notified for specific seeds, regardless of tier.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(16.dp))

            // Each keystroke goes straight into queryState; the list below is drawn from seeds as
            // passed, not from the query.
            OutlinedTextField(
                value = queryState.value,
                onValueChange = { queryState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Search seeds") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
            )
        }

        HorizontalDivider()

        // weight(1f) gives the list whatever height the header and button row leave, so the
        // buttons stay on screen however many seeds there are.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Rows are keyed by position; a seed listed twice gives two rows that check and
            // uncheck together, since both test the same set entry.
            items(seeds) { seed ->
                val checked = seed in selection.value
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A new set replaces the old one instead of being mutated, so the
                            // state sees a changed value; for example {Tomato} becomes {Tomato,
                            // Basil} on tapping Basil, and {} on tapping Tomato.
                            selection.value = if (checked) selection.value - seed else selection.value + seed
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With a null callback the checkbox only shows state, so the row's clickable
                    // is the single place a tap toggles the seed.
                    Checkbox(checked = checked, onCheckedChange = null)
                    Spacer(Modifier.width(8.dp))
                    Text(seed)
                }
            }
        }
        HorizontalDivider()

        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Cancel only calls onDismiss and leaves selection as edited.
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
            Spacer(Modifier.width(8.dp))

            Button(onClick = { onConfirm(selection.value) }) {
                Text("Save")
            }
        }
    }
}
