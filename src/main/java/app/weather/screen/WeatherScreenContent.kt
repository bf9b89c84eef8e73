/*
 * Returns the scaffold's body, which picks one screen from the view state's uiState: a loading
 * indicator, the weather list, or an offline error with retry. The scaffold's inner padding
 * becomes the modifier of whichever branch is shown.
 */
package app.weather.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notice.ErrorState
import app.notice.LoadingState
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * All callbacks are captured when the body is built; onRefreshClick is used only as the error
 * state's retry action, the rest only by the success list.
 */
fun WeatherScreenContent(
    state: LiveWeatherViewState,
    onUpgradeClick: () -> Unit,
    onWeatherSelectionChanged: (Set<String>) -> Unit,
    notificationsAllowed: Boolean,
    batterySaverOn: Boolean,
    onRequestPermission: () -> Unit,
    onGoToAppSettings: () -> Unit,
    onRefreshClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddings ->
    val modifier = Modifier.padding(paddings)
    when (val uiState = state.uiState) {

        // State 1: Loading
        is WeatherLoadingState -> {
            // Loading and error states get only the padded modifier; the pro flag, selected ids
            // and notification flags are ignored until data arrives.
            LoadingState(modifier = modifier)
        }

        // State 2: Success
        is WeatherSuccessState -> {
            // Only the success branch receives the response and the two flags.
            WeatherContentRecomposed(
                modifier = modifier,
                weatherResponse = uiState.response,
                isPremium = state.isPro,
                notifiedEvents = state.notificationWeatherIds,
                onUpgradeClick = onUpgradeClick,
                onWeatherSelectionChanged = onWeatherSelectionChanged,
                notificationsAllowed = notificationsAllowed,
                batterySaverOn = batterySaverOn,
                onRequestPermission = onRequestPermission,
                onGoToAppSettings = onGoToAppSettings,
            )
        }

        // State 3: No Internet / Error
        is NoInternetError -> {
            // Retry refreshes.
            ErrorState(
                modifier = modifier,
                message = "No internet connection.",
                onRetry = onRefreshClick
            )
        }
    }
}
