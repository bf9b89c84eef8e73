package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * Weather notification preferences: a header that expands the selection panel, and the event picker
 * it opens (Pro: any number of events, free: one). [onWeatherSelectionChanged] receives the confirmed
 * selection of weather ids.
 */
@Composable
fun WeatherNotificationCard(
    notificationsAllowed: Boolean,
    weatherEvents: List<WeatherEvent>,
    selectedWeatherEvents: Set<String>,
    isPremium: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit
) {
    // Remembered, not saved: both reset to closed when the card leaves composition.
    val expanded = remember { mutableStateOf(false) }
    // True while the picker is open: the panel sets it through selectionState, and both dialog
    // callbacks clear it.
    val pickerOpen = remember { mutableStateOf(false) }
    // Turns the arrow 180 degrees when expanded, so it points up.
    val arrowAngle by animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "weather_expand_rotation"
    )

    // Composed outside the Card, so the picker shows whether or not the panel is still expanded.
    if (pickerOpen.value) {
        // Dismissing keeps the saved selection; confirming reports the new one.
        WeatherSelectionDialog(
            allWeatherEvents = weatherEvents,
            initiallySelectedIds = selectedWeatherEvents,
            selectAllMode = isPremium,
            onDismiss = { pickerOpen.value = false },
            onConfirm = { ids ->
                onWeatherSelectionChanged(ids)
                pickerOpen.value = false
            }
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The whole header toggles the panel. clickable comes before padding, so taps on the
        // padding count too.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes the spare width and pushes the arrow to the end.
            Text(
                text = "Weather Notifications",
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f)
            )
            // The description follows the state, so accessibility services announce what the next
            // tap will do.
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = if (expanded.value) "Collapse" else "Expand",
                modifier = Modifier.rotate(arrowAngle)
            )
        }
        // The panel's Select/Edit button opens the picker through pickerOpen.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // Called as a member: the class's composable invoke has no Function3 bridge to be passed as
            // the content lambda itself.
            SelectionPanelContent(
                enabled = notificationsAllowed,
                onRequestPermission = onRequestPermission,
                showBatterySaverInfo = batterySaverOn,
                onBatterySaverInfo = onGoToAppSettings,
                isPro = isPremium,
                onUpgradeClick = onUpgradeClick,
                selectedEvents = selectedWeatherEvents,
                weatherEvents = weatherEvents,
                selectionState = pickerOpen
            ).invoke(this)
        }
    }
}
