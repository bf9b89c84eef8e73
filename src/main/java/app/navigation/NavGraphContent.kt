package app.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder
import app.weather.screen.LiveWeatherRoute

/**
 * Builds the navigation graph; both screens share the same back action and power-state holders.
 */
internal class NavGraphContent(
    private val onBack: () -> Unit,
    private val context: Context,
    private val isExtremePowerSaverMode: MutableState<Boolean>,
    private val isCpuThrottled: MutableState<Boolean>
) : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) {
        // Route strings must match the NavigationItem routes, or tapping an item selects and opens
        // nothing.
        receiver.composable("live_stock_screen") {
            LiveStockScreenContent(
                onBack = onBack,
                context = context,
                isExtremePowerSaverMode = isExtremePowerSaverMode,
                isCpuThrottled = isCpuThrottled
            )
        }
        receiver.composable("live_weather") {
            LiveWeatherRoute(
                onBack = onBack,
                context = context,
                isExtremePowerSaverMode = isExtremePowerSaverMode,
                isCpuThrottled = isCpuThrottled
            )
        }
    }
}
