package app.garden.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvilia.growagardencompanion.data.network.model.Crop

/**
 * The Pro seed picker: a dialog card listing the crop catalogue's seeds, narrowed by the search
 * field, with a checkbox each. Save hands the checked names to onConfirm; Cancel or a tap outside
 * calls onDismiss and keeps the old selection.
 */
@Composable
fun SeedSelectionDialog(
    crops: List<Crop>,
    selectedCrops: Set<String>,
    onDismiss: () -> Unit,
    onConfirm: (Set<String>) -> Unit,
) {
    val queryState = remember { mutableStateOf("") }
    // Starts from the saved selection each time the dialog opens.
    val selection = remember(selectedCrops) { mutableStateOf(selectedCrops) }
    val seeds = crops.map { it.name }.distinct().filter { it.contains(queryState.value.trim(), ignoreCase = true) }
    // The card takes a share of the screen itself (the list inside needs a bounded height), so the
    // dialog window does not wrap it.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Card(modifier = Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.85f), shape = MaterialTheme.shapes.large) {
            SeedSelectionDialogContent(seeds, queryState, selection, onDismiss, onConfirm)
        }
    }
}
