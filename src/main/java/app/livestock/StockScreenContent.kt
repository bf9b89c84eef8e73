package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * Builds the list in a fixed visual order: timestamp, notification preferences, optional outage
 * warning, "Current Stock" title, upgrade banner, then one section per stock category, then a
 * spacer.
 */
fun LazyListScope.LiveStockScreenContent(
    outageMessage: String?,
    isPremium: Boolean,
    lastUpdatedMillis: Long,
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
    stock: FirebaseStockResponse,
) {

    // Last Updated
    LastUpdatedItemContent(lastUpdatedMillis)

    // Notification Preferences
    NotificationPreferencesItemContent(
        isPremium,
        allCrops,
        notificationTiers,
        notificationSeeds,
        permissionGranted,
        batterySaverOn,
        onRequestPermission,
        onGoToAppSettings,
        onTierSelectionChanged,
        onSelectedSeedsChanged,
        onUpgradeClick
    )

    // Warning
    outageMessage?.let {
        // Shown only when an outage message is present.
        OutageWarningItemContent(it)
    }

    PlaceholderItemContent()

    // The upgrade banner sits between the title and the seeds section, and only for non-premium
    // users.
    if (!isPremium) {
        item { GoProCardItem(onUpgradeClick).invoke(this) }
    }

    item { SeedsStockItem(stock).invoke(this) }
    item { GearStockItem(stock).invoke(this) }
    item { EggStockItem(stock).invoke(this) }
    item { HoneyStockItem(stock).invoke(this) }
    item { CosmeticsStockItem(stock).invoke(this) }

    SpacerItemContent()
}
