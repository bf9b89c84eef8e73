/*
 * Draws the inside of the notification preferences card: a tappable header that flips the shared
 * expanded flag, and an animated body that appears only while that flag is true. The card builds
 * this class on each composition, and invoke reads expandedState and arrowAngle, so every write to
 * expandedState updates both the arrow rotation and whether the body is visible. The body's
 * content is handed to NotificationSettingsContent, which receives the remaining values and
 * callbacks.
 */
package app.garden.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * Holds the card's state and callbacks so the header and the expandable body can be drawn from one
 * object.
 */
class NotificationPreferencesCardContent(
    private val expandedState: MutableState<Boolean>,
    private val arrowAngle: State<Float>,
    private val isPro: Boolean,
    private val onRequestPermission: () -> Unit,
    private val batterySaverOn: Boolean,
    private val onGoToAppSettings: () -> Unit,
    private val permissionGranted: Boolean,
    private val onUpgradeClick: () -> Unit,
    private val selectedTiers: Set<Tier>,
    private val onTierSelectionChanged: (Tier, Boolean) -> Unit,
    private val selectedSeeds: Set<String>,
    private val pickerOpen: MutableState<Boolean>
) {

    @Composable
    fun invoke(
        cardScope: ColumnScope
    ) {
        // Stacks the header above the body, so the body opens beneath it.
        Column {
            // Tapping anywhere on the header toggles expandedState. The parent's animated angle
            // and the AnimatedVisibility below both react to that single write.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { expandedState.value = !expandedState.value })
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the title take the leftover width, which pushes the arrow to
                // the right edge.
                Text(
                    text = "Seed Notification Preferences",
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f)
                )
                // arrowAngle carries a rotation in degrees, 0 when collapsed and 180 when
                // expanded, so the same down arrow points up when open.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = if (expandedState.value) "Collapse" else "Expand",
                    modifier = Modifier.rotate(arrowAngle.value)
                )
            }

            // Opening expands the body's height while fading it in. Closing shrinks and fades it,
            // and the body leaves composition once the exit animation finishes.
            AnimatedVisibility(
                visible = expandedState.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // Several callbacks are renamed on the way down: onGoToAppSettings becomes
                // batterySaverAction, onUpgradeClick becomes onUnlockClick, and
                // onTierSelectionChanged becomes onTierToggled. The receiver passed to invoke is
                // the AnimatedVisibility scope.
                NotificationSettingsContent(
                    isPro = isPro,
                    onRequestPermission = onRequestPermission,
                    batterySaverOn = batterySaverOn,
                    batterySaverAction = onGoToAppSettings,
                    permissionGranted = permissionGranted,
                    onUnlockClick = onUpgradeClick,
                    selectedTiers = selectedTiers,
                    onTierToggled = onTierSelectionChanged,
                    selectedSeeds = selectedSeeds,
                    pickerOpen = pickerOpen
                ).invoke(this)
            }
        }
    }
}
