package app.weather.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.notice.ErrorState
import app.notice.LoadingState
import com.galvilia.growagardencompanion.data.network.model.WeatherEvent

/**
 * Picks one of the three screen states; every branch gets the scaffold padding.
 */
fun WeatherScreenContent(
    state: LiveWeatherViewState,
    onRetryClick: () -> Unit,
    onEventClick: (Set<String>) -> Unit,
    hasSubscription: Boolean,
    hasConnection: Boolean,
    onUpgradeClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onDismissClick: () -> Unit,
): @Composable (PaddingValues) -> Unit = { paddings ->
    val modifier = Modifier.padding(paddings)
    when (val uiState = state.uiState) {

        // State 1: Loading
        is WeatherLoadingState -> {
            LoadingState(modifier = modifier)
        }

        // State 2: Success
        is WeatherSuccessState -> {
            // Only the success branch receives the response and the subscription and connection
            // flags.
            WeatherContentRecomposed(
                modifier = modifier,
                weatherResponse = uiState.response,
                isPremium = state.isPro,
                isNotificationsEnabled = state.notificationWeatherIds,
                onRetryClick = onRetryClick,
                onEventClick = onEventClick,
                hasSubscription = hasSubscription,
                hasConnection = hasConnection,
                onUpgradeClick = onUpgradeClick,
                onRefreshClick = onRefreshClick,
            )
        }

        // State 3: No Internet / Error
        is NoInternetError -> {
            // Retry here is wired to the dismiss callback, not onRetryClick.
            ErrorState(
                modifier = modifier,
                message = "No internet connection.",
                onRetry = onDismissClick
            )
        }
    }
}
