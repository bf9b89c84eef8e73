/*
 * Holds the weather screen's state by merging network status, weather data, pro status,
 * notification choices and a refresh flag into one LiveWeatherViewState stream. Each change to any
 * of these rebuilds the state and re-runs the schedule-or-cancel check for background weather
 * notifications. refresh and onWeatherSelectionChanged only launch work on the view model scope;
 * their effects come back through the source flows rather than by setting state directly.
 */
package app.weather.screen

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.PreferencesRepository
import app.billing.BillingManager
import app.billing.NetworkMonitor
import app.weather.data.WeatherDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class WeatherViewModel(
    private val application: Application,
    internal val firebaseWeatherRepository: WeatherDataSource,
    private val billingRepository: BillingManager,
    private val preferencesRepository: PreferencesRepository,
    internal val connectivityRepository: NetworkMonitor
) : ViewModel() {

    /**
     * Internal so the refresh extension can raise and lower it; it feeds the combined state as
     * isRefreshing.
     */
    internal val _isRefreshing = MutableStateFlow(false)

    /** The billing manager the route's upgrade action (DispatchingThunk kind 5) starts the purchase flow on. */
    val billingManager: BillingManager get() = billingRepository

    /** Refreshes the weather in this view model's scope (WeatherRefreshAction). */
    fun refresh() {
        viewModelScope.launch(block = WeatherRefreshAction())
    }

    /** Saves the events chosen for weather notifications; weatherState then re-runs the scheduling check. */
    fun onWeatherSelectionChanged(ids: Set<String>) {
        viewModelScope.launch { preferencesRepository.setNotificationWeatherIds(ids) }
    }

    /**
     * Upstream runs while collected and stops 5 seconds after the last collector leaves; until the
     * first emission, collectors see loading with LiveWeatherViewState's other defaults.
     */
    val weatherState: StateFlow<LiveWeatherViewState> =
        combine(
            connectivityRepository.networkState,
            firebaseWeatherRepository.weatherFlow,
            billingRepository.proState,
            preferencesRepository.notificationWeatherIds,
            _isRefreshing
        ) { hasConnection, apiResponse, isPro, notificationWeatherIds, isRefreshing ->
            checkWeatherEvents()

            // Offline takes priority over data: with no connection the error shows even when a
            // response is cached; with a connection, a null response means loading.
            val uiState = when {
                !hasConnection -> NoInternetError()

                apiResponse == null -> WeatherLoadingState

                else -> WeatherSuccessState(apiResponse)
            }

            LiveWeatherViewState(
                uiState = uiState,
                isPro = isPro,
                isRefreshing = isRefreshing,
                notificationWeatherIds = notificationWeatherIds,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = LiveWeatherViewState(uiState = WeatherLoadingState)
        )

    // Schedules the background weather check while any event is selected for notifications, cancels it otherwise
    private suspend fun checkWeatherEvents() {
        // Reads the stored ids afresh rather than taking them from combine; an empty set cancels
        // the check, and any selected id schedules it.
        val triggeringWeather = preferencesRepository.notificationWeatherIds.first()
        if (triggeringWeather.isNotEmpty()) {
            Timber.d("notifications enabled")
            WeatherNotificationsChecker.schedule(application)
        } else {
            Timber.d("notifications disabled")
            WeatherNotificationsChecker.cancel(application)
        }
    }

    companion object {
        /** checkWeatherEvents as its compiled continuation (WeatherContinuation) re-enters it. */
        @JvmStatic
        suspend fun checkWeatherEvents(owner: WeatherViewModel) = owner.checkWeatherEvents()
    }
}
