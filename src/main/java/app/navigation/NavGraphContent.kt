/*
 * Registers two destinations, "live_stock_screen" and "live_weather", on the builder it is invoked
 * with. Both receive the same MutableState objects, so a flag updated while one screen is shown is
 * already current when the other opens.
 */
package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import app.weather.screen.LiveWeatherRoute

/**
 * Builds the navigation graph; both screens share the permission request and the two state holders.
 */
internal class NavGraphContent(
    private val requestNotificationPermission: () -> Unit,
    private val context: Context,
    private val notificationsAllowed: MutableState<Boolean>,
    private val batterySaverOn: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) {
        // These route strings are compared with each NavigationItem's route to decide which
        // bottom-bar entry is selected, so they must match.
        receiver.composable("live_stock_screen") {
            LiveStockScreenContent(
                requestNotificationPermission = requestNotificationPermission,
                context = context,
                notificationsAllowed = notificationsAllowed,
                batterySaverOn = batterySaverOn
            )
        }
        receiver.composable("live_weather") {
            LiveWeatherRoute(
                requestNotificationPermission = requestNotificationPermission,
                context = context,
                notificationsAllowed = notificationsAllowed,
                batterySaverOn = batterySaverOn
            )
        }
    }
}
