package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import app.garden.ui.NotificationPreferencesCard
import com.galvilia.growagardencompanion.data.network.model.StockItem

/**
 * Wraps the notification preferences card in one list item, passing every argument straight
 * through in the same order.
 */
fun LazyListScope.NotificationPreferencesItemContent(
    isPremium: Boolean,
    items: List<StockItem>,
    favoriteNames: Set<String>,
    enabledAlerts: Set<String>,
    notificationsEnabled: Boolean,
    hasNotificationPermission: Boolean,
    onEnableNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleAlert: (String, Boolean) -> Unit,
    onToggleFavorite: (String) -> Unit,
    onUpgrade: () -> Unit,
) {
    item {
        // Arguments are positional, so their order must match the card's parameter order.
        NotificationPreferencesCard(
            isPremium,
            items,
            favoriteNames,
            enabledAlerts,
            notificationsEnabled,
            hasNotificationPermission,
            onEnableNotifications,
            onOpenSettings,
            onToggleAlert,
            onToggleFavorite,
            onUpgrade,
        )
    }
}
