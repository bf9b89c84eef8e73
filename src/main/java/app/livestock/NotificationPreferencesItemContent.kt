/*
 * Wraps the notification preferences card in a single lazy-list item and passes every setting and
 * callback straight through, with no logic of its own.
 */
package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import app.garden.ui.NotificationPreferencesCard
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * Wraps the notification preferences card in one list item.
 */
fun LazyListScope.NotificationPreferencesItemContent(
    isPremium: Boolean,
    allCrops: List<Crop>,
    notificationTiers: Set<Tier>,
    notificationSeeds: Set<String>,
    permissionGranted: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onTierSelectionChanged: (Tier, Boolean) -> Unit,
    onSelectedSeedsChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit,
) {
    item {
        // The arguments are positional and in a different order from this function's parameters
        // (permissionGranted first, isPremium sixth), so any reordering of the card's parameters
        // must be matched here.
        NotificationPreferencesCard(
            permissionGranted,
            allCrops,
            notificationTiers,
            notificationSeeds,
            batterySaverOn,
            isPremium,
            onRequestPermission,
            onGoToAppSettings,
            onTierSelectionChanged,
            onSelectedSeedsChanged,
            onUpgradeClick,
        )
    }
}
