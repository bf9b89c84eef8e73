/*
 * Fills a lazy list with the weather screen in a fixed order: last-updated header, current event
 * card, notification settings card, an upgrade card for non-premium users, the all-events header,
 * then one row per event. Each slot is built by a helper that returns an item body, and every
 * callback is passed straight through to it.
 */
package app.weather.screen

import androidx.compose.foundation.lazy.LazyListScope
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

fun LazyListScope.WeatherListContent(
    isPremium: Boolean,
    weatherResponse: FirebaseWeatherResponse,
    currentEvent: WeatherEvent?,
    notifiedEvents: Set<String>,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit,
) {
    item(content = LastUpdatedHeaderItem)
    item(content = CurrentWeatherItem(currentEvent))
    item(
        content = WeatherNotificationsItem(
            weatherResponse = weatherResponse,
            notificationsAllowed = notificationsAllowed,
            selectedEvents = notifiedEvents,
            isPremium = isPremium,
            batterySaverOn = batterySaverOn,
            onRequestPermission = onRequestPermission,
            onGoToAppSettings = onGoToAppSettings,
            onWeatherSelectionChanged = onWeatherSelectionChanged,
            onUpgradeClick = onUpgradeClick,
        )
    )
    if (!isPremium) {
        item(
            content = GoProItem(
                onUpgrade = onUpgradeClick,
            )
        )
    }
    item(content = AllEventsHeaderItem)
    // Sorted by id, keeping one event per id (distinctBy, not distinct); the ids then serve as list
    // keys and must be unique.
    val events = weatherResponse.weather
        .sortedBy { it.weatherId }
        .distinctBy { it.weatherId }
    // The count comes from the deduplicated list, so every index given to the row body and the key
    // lambda is in range; for ids [b, a, b] the rows show a and b, while the notification card
    // above still gets all three unsorted entries.
    items(
        count = events.size,
        key = { events[it].weatherId },
        itemContent = WeatherEventItems(events)
    )
}
