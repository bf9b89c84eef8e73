/*
 * Draws one lazy-grid row for the crop at a given index, showing its name and a checkbox that
 * shows whether that name is in the shared selected-seeds set. The whole row is the tap target,
 * and the checkbox only displays the state.
 */
package app.garden.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.Crop

// Item content for one crop: a row that toggles the crop's selection when tapped
class CropCheckboxItem(
    private val crops: List<Crop>,
    private val selectedSeedsState: MutableState<Set<String>>,

    ) {
    @Composable
    fun invoke(
        itemScope: LazyGridItemScope,
        indexVal: Int
    ) {
        val index = indexVal
        // indexVal must lie in 0 until crops.size, or this list lookup throws.
        val crop = crops[index]
        // Selection is matched by crop name, so crops that share a name also share one checked
        // state.
        val isSelected = selectedSeedsState.value.contains(crop.name)
        // The click handler is remembered with isSelected and crop as keys, so a new one is built
        // after each selection change rather than keeping the old checked value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(isSelected, crop) { ToggleCropAction(isSelected, crop, selectedSeedsState) as () -> Unit }
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = crop.name,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )
            // Passing null for onCheckedChange makes the checkbox non-interactive, so taps reach
            // the row's clickable instead.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null
            )
        }
    }
}
