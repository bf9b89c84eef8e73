package app.weather.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.WeatherNotificationCard
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * Wraps the weather notification card as a lazy list item.
 */
internal fun WeatherNotificationsItem(
    weatherResponse: FirebaseWeatherResponse,
    notificationsAllowed: Boolean,
    selectedEvents: Set<String>,
    isPremium: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    onUpgradeClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    WeatherNotificationCard(
        notificationsAllowed = notificationsAllowed,
        weatherEvents = weatherResponse.weather,
        selectedWeatherEvents = selectedEvents,
        isPremium = isPremium,
        batterySaverOn = batterySaverOn,
        onRequestPermission = onRequestPermission,
        onGoToAppSettings = onGoToAppSettings,
        onWeatherSelectionChanged = onWeatherSelectionChanged,
        onUpgradeClick = onUpgradeClick
    )
}
