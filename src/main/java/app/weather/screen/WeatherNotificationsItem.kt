package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.WeatherNotificationCard
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * Adapts list arguments to the card; parameter names differ from the card's, so isEnabled feeds
 * notificationsEnabled and isExpanded feeds isPremium.
 */
internal fun WeatherNotificationsItem(
    weatherResponse: FirebaseWeatherResponse,
    isEnabled: Boolean,
    selectedEvents: Set<String>,
    isExpanded: Boolean,
    isCompact: Boolean,
    onToggle: () -> Unit,
    onSelect: () -> Unit,
    onEvent: (Set<String>) -> Unit,
    onDismiss: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    WeatherNotificationCard(
        notificationsEnabled = isEnabled,
        weatherEvents = weatherResponse.weather,
        selectedWeatherEvents = selectedEvents,
        isPremium = isExpanded,
        isCompact = isCompact,
        onToggle = onToggle,
        onEnableNotifications = onSelect,
        onEventClick = onEvent,
        onUpgradeClick = onDismiss
    )
}
