/*
 * Connects the Live Weather screen to its view model. It collects the weather state, builds the
 * upgrade action from the hosting activity, and passes the rest down to LiveWeatherScreen: the
 * current values of the two notification flags, and the view model's refresh and selection
 * handlers. The cast of LocalContext throws if the composition is not hosted in an Activity.
 */
package app.weather.screen

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.DispatchingThunk
import app.navigation.openStockNotificationSettings
import org.koin.compose.viewmodel.koinViewModel

/** The Live Weather destination (NavGraphContent's "live_weather"). */
@Composable
fun LiveWeatherRoute(
    requestNotificationPermission: () -> Unit,
    context: Context,
    notificationsAllowed: MutableState<Boolean>,
    batterySaverOn: MutableState<Boolean>
) {
    // Koin scopes the view model to the current back stack entry.
    val viewModel = koinViewModel<WeatherViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Updates
    // that arrive in the background are therefore drawn only once the screen is visible again.
    val weatherState by viewModel.weatherState.collectAsStateWithLifecycle()
    // The purchase flow needs an Activity.
    val activity = LocalContext.current as Activity
    // The compiled upgrade lambda: viewModel.billingManager.launchBillingFlow(activity).
    val upgrade = remember(viewModel, activity) { DispatchingThunk(5, viewModel, activity) }
    // Reading both MutableState values here makes this route recompose whenever either one
    // changes. The screen itself receives plain booleans.
    LiveWeatherScreen(
        weatherState,
        notificationsAllowed.value,
        batterySaverOn.value,
        onUpgradeClick = { upgrade() },
        onRefreshClick = viewModel::refresh,
        onWeatherSelectionChanged = viewModel::onWeatherSelectionChanged,
        onRequestPermission = requestNotificationPermission,
        onGoToAppSettings = { context.openStockNotificationSettings() }
    )
}
