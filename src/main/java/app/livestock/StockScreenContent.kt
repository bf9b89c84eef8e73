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
    seedsStock: List<Crop>,
    favoriteNames: Set<Tier>,
    enabledAlerts: Set<String>,
    notificationsEnabled: Boolean,
    hasNotificationPermission: Boolean,
    onEnableNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleAlert: (Tier, Boolean) -> Unit,
    onToggleFavorite: (Set<String>) -> Unit,
    onUpgrade: () -> Unit,
    stock: FirebaseStockResponse,
) {

    // Last Updated
    LastUpdatedItemContent(lastUpdatedMillis)

    // Notification Preferences
    NotificationPreferencesItemContent(
        isPremium,
        seedsStock,
        favoriteNames,
        enabledAlerts,
        notificationsEnabled,
        hasNotificationPermission,
        onEnableNotifications,
        onOpenSettings,
        onToggleAlert,
        onToggleFavorite,
        onUpgrade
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
        item { GoProCardItem(onUpgrade).invoke(this) }
    }

    item { SeedsStockItem(stock).invoke(this) }
    item { GearStockItem(stock).invoke(this) }
    item { EggStockItem(stock).invoke(this) }
    item { HoneyStockItem(stock).invoke(this) }
    item { CosmeticsStockItem(stock).invoke(this) }

    SpacerItemContent()
}
