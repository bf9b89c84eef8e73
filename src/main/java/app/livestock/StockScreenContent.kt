package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockResponse
import com.galvilia.growagardencompanion.data.network.model.StockItem

/**
 * Builds the list in a fixed visual order: timestamp, notification preferences, optional outage
 * warning, placeholder, summary, upgrade banner, then one section per stock category, then a
 * spacer.
 */
fun LazyListScope.LiveStockScreenContent(
    outageMessage: String?,
    isPremium: Boolean,
    lastUpdatedMillis: Long,
    seedsStock: List<StockItem>,
    favoriteNames: Set<String>,
    enabledAlerts: Set<String>,
    notificationsEnabled: Boolean,
    hasNotificationPermission: Boolean,
    onEnableNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleAlert: (String, Boolean) -> Unit,
    onToggleFavorite: (String) -> Unit,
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

    item { StockSummaryCard(stock) }

    // The upgrade banner sits between the summary and the seeds section, and only for non-premium
    // users.
    if (!isPremium) {
        item { UpgradeBanner(onUpgrade) }
    }

    item { SeedsStockSection(stock) }
    item { GearStockSection(stock) }
    item { EggStockSection(stock) }
    item { CosmeticStockSection(stock) }

    SpacerItemContent()
}
