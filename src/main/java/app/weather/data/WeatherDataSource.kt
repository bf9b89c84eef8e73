package app.weather.data

import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * The live weather node: a flow of its latest value, a one-shot read and a refresh that feeds the flow.
 */
interface WeatherDataSource {
    val weatherFlow: StateFlow<FirebaseWeatherResponse?>

    /**
     * A null result makes WeatherNotificationWorker retry.
     */
    suspend fun getLatestWeather(): FirebaseWeatherResponse?

    suspend fun forceRefresh()
}
