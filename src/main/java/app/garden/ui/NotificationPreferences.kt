/*
 * Builds the collapsible card where the user sets seed notification preferences, along with the
 * per-tier row that shows either a switch or a lock. The card owns two pieces of local UI state,
 * whether it is expanded and whether the seed picker is open, and hands both to
 * NotificationPreferencesCardContent, which draws the header and the body. Every preference value
 * comes in as a parameter and leaves only through a callback, so the caller must pass changed
 * selections back in before they show.
 */
package app.garden.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.garden.theme.LockedIconTint
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.Tier

@Composable
fun NotificationPreferencesCard(
    permissionGranted: Boolean,
    allCrops: List<Crop>,
    selectedTiers: Set<Tier>,
    selectedSeeds: Set<String>,
    batterySaverOn: Boolean,
    isPro: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onTierSelectionChanged: (Tier, Boolean) -> Unit,
    onSelectedSeedsChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit
) {
    // Both flags are remembered only for this composition and start at false whenever the card
    // enters it again.
    val expandedState = remember { mutableStateOf(false) }
    val pickerOpen = remember { mutableStateOf(false) }

    // Animates the arrow rotation toward 180 degrees when the card is expanded and back to 0 when
    // it is collapsed. The State itself is passed down, so the rotation is read where the icon is
    // drawn.
    val expandAngle = animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        label = "expand_icon_rotation"
    )

    // --- Crop Selector Dialog ---
    if (pickerOpen.value) {
        // Dismissing closes the dialog without reporting anything. Confirming first hands the new
        // seed set to the caller and then closes the dialog.
        SeedSelectionDialog(
            crops = allCrops,
            selectedCrops = selectedSeeds,
            onDismiss = { pickerOpen.value = false },
            onConfirm = { newSelection ->
                onSelectedSeedsChanged(newSelection)
                pickerOpen.value = false
            }
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The content opens the seed picker by setting pickerOpen to true.
        NotificationPreferencesCardContent(
            expandedState = expandedState,
            arrowAngle = expandAngle,
            isPro = isPro,
            onRequestPermission = onRequestPermission,
            batterySaverOn = batterySaverOn,
            onGoToAppSettings = onGoToAppSettings,
            permissionGranted = permissionGranted,
            onUpgradeClick = onUpgradeClick,
            selectedTiers = selectedTiers,
            onTierSelectionChanged = onTierSelectionChanged,
            selectedSeeds = selectedSeeds,
            pickerOpen = pickerOpen
        ).invoke(this)
    }
}

/**
 * Forwards every argument unchanged to the private TierRow.
 */
@Composable
fun tierRowRestart(tier: Tier, checked: Boolean, rowEnabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    TierRow(
        tier = tier,
        checked = checked,
        rowEnabled = rowEnabled,
        onCheckedChange = onCheckedChange
    )
}

@Composable
private fun TierRow(
    tier: Tier,
    checked: Boolean,
    rowEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // SpaceEvenly spreads the tier name and the switch or lock across the full width.
    Row(
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Turns an enum name into title case, so MYTHICAL becomes Mythical.
        val name = tier.name.lowercase().replaceFirstChar { it.uppercase() }
        // Enabled rows tint the name with the tier's own color at 80% alpha. Locked rows use a
        // dimmed neutral color instead.
        Text(
            text = name,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = if(rowEnabled) Color(tier.color).copy(alpha = 0.8f) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
        )
        // A disabled row has no switch at all, so onCheckedChange can only fire for enabled tiers.
        if (rowEnabled) {
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.primary,
                    checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f),
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant,
                    uncheckedBorderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f),
                )
            )
        } else {
            // The lock uses LockedIconTint for every tier except MYTHICAL, which gets the same
            // dimmed onSurface tone as an unchecked switch thumb.
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = "Feature Disabled",
                modifier = Modifier.size(24.dp),
                tint = if(tier != Tier.MYTHICAL) LockedIconTint else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}

/**
 * Forwards in the same way as tierRowRestart, so both draw identical rows.
 */
@Composable
fun tierRowDefault(tier: Tier, checked: Boolean, rowEnabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    TierRow(
        tier = tier,
        checked = checked,
        rowEnabled = rowEnabled,
        onCheckedChange = onCheckedChange
    )
}
