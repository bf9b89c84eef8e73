package app.livestock

import androidx.compose.foundation.lazy.LazyListScope
import app.garden.ui.NotificationPreferencesCard
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.Tier

/**
 * Wraps the notification preferences card in one list item, passing every argument straight
 * through in the same order.
 */
fun LazyListScope.NotificationPreferencesItemContent(
    isPremium: Boolean,
    items: List<Crop>,
    favoriteNames: Set<Tier>,
    enabledAlerts: Set<String>,
    notificationsEnabled: Boolean,
    hasNotificationPermission: Boolean,
    onEnableNotifications: () -> Unit,
    onOpenSettings: () -> Unit,
    onToggleAlert: (Tier, Boolean) -> Unit,
    onToggleFavorite: (Set<String>) -> Unit,
    onUpgrade: () -> Unit,
) {
    item {
        // Arguments are positional, so their order must match the card's parameter order.
        NotificationPreferencesCard(
            notificationsEnabled,
            items,
            favoriteNames,
            enabledAlerts,
            hasNotificationPermission,
            isPremium,
            onEnableNotifications,
            onOpenSettings,
            onToggleAlert,
            onToggleFavorite,
            onUpgrade,
        )
    }
}
