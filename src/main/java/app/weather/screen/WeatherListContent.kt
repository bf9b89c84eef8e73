package app.weather.screen

import androidx.compose.foundation.lazy.LazyListScope
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * Item order is fixed: last-updated header, current weather, notifications card, optional upgrade
 * card, then the event list.
 */
fun LazyListScope.WeatherListContent(
    isPremium: Boolean,
    weatherResponse: FirebaseWeatherResponse,
    currentEvent: WeatherEvent?,
    notifiedEvents: Set<WeatherEvent>,
    isNotificationsEnabled: Boolean,
    isCompact: Boolean,
    onUpgradeClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onEventClick: (WeatherEvent) -> Unit,
    onDismissClick: () -> Unit,
) {
    item(content = LastUpdatedHeaderItem)
    item(content = CurrentWeatherItem(currentEvent))
    item(
        content = WeatherNotificationsItem(
            weatherResponse = weatherResponse,
            isEnabled = isPremium,
            selectedEvents = notifiedEvents,
            isExpanded = isNotificationsEnabled,
            isCompact = isCompact,
            onToggle = onUpgradeClick,
            onSelect = onRefreshClick,
            onEvent = onEventClick,
            onDismiss = onDismissClick,
        )
    )
    // The upgrade card is left out for pro users.
    if (!isPremium) {
        item(
            content = GoProItem(
                onUpgrade = onDismissClick,
            )
        )
    }
    item(content = AllEventsHeaderItem)
    // Sorting by id before distinct keeps one copy of each equal event; the ids then serve as list
    // keys and must be unique.
    val events = weatherResponse.weather
        .sortedBy { it.id }
        .distinct()
    items(
        count = events.size,
        key = { events[it].id },
        itemContent = WeatherEventItems(events)
    )
}
