/*
 * Mirrors the weather/currentWeather node of Firebase Realtime Database into a StateFlow. A
 * listener registered at construction converts each snapshot to a JSON tree, decodes it as
 * FirebaseWeatherSnapshot and publishes only its data field. getLatestWeather does a one-off read
 * and returns the result, while forceRefresh does the same read and publishes it. Errors are
 * printed and swallowed, so the flow keeps its previous value.
 */
package app.billing

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.weather.data.WeatherDataSource
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherResponse as WeatherData
import com.galvilia.growagardencompanion.data.network.model.FirebaseWeatherSnapshot
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class WeatherRepository : WeatherDataSource {

    private val reference =
        Firebase.database.reference.child("weather").child("currentWeather")

    init {
        // Keeps the local cache of this node synced with the server
        reference.keepSynced(true)
    }

    private val json = Json {
        ignoreUnknownKeys = true
        // Null or unknown enum values fall back to property defaults instead of failing the
        // decode.
        coerceInputValues = true
    }

    /**
     * Holds null until the first snapshot decodes successfully.
     */
    private val _weatherState = MutableStateFlow<WeatherData?>(null)
    override val weatherFlow: StateFlow<WeatherData?> = _weatherState.asStateFlow()

    /**
     * This block must stay after json and _weatherState, because the callbacks use both and
     * initialisers run in declaration order.
     */
    init {
        reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    // A missing node yields a null value, so the callback returns and the flow
                    // keeps its last value.
                    val value = snapshot.value ?: return
                    // Maps and lists go through toJsonElement, and scalars are wrapped directly.
                    // Any other type is wrapped as its string form.
                    val element = when (value) {
                        is Map<*, *> -> value.toJsonElement()
                        is List<*>   -> value.toJsonElement()
                        is String    -> JsonPrimitive(value)
                        is Number    -> JsonPrimitive(value)
                        is Boolean   -> JsonPrimitive(value)
                        else         -> JsonPrimitive(value.toString())
                    }
                    val firebaseData = json.decodeFromJsonElement(FirebaseWeatherSnapshot.serializer(), element)
                    _weatherState.value = firebaseData.data
                } catch (e: Exception) {
                    println("\uD83D\uDD25 Error parsing weather data: ${e.message}")
                    e.printStackTrace()
                }
            }

            // After cancellation the listener gets no further updates, so the flow stays at its
            // last value.
            override fun onCancelled(error: DatabaseError) {
                println("\u274c Firebase Weather Listener Cancelled: ${error.message}")
            }
        })
    }

    /**
     * Reads the node once. The result is returned but not written to weatherFlow.
     */
    override suspend fun getLatestWeather(): WeatherData? {
        return try {
            val snapshot = reference.get().await()
            val value = snapshot.value ?: return null

            val element = value.toJsonElement()

            val firebaseData = json.decodeFromJsonElement(FirebaseWeatherSnapshot.serializer(), element)
            firebaseData.data
        } catch (e: Exception) {
            println("\u274c Firebase parsing error in getLatestWeather: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    override suspend fun forceRefresh() {
        try {
            val snapshot = reference.get().await()
            // A null value or a failed read leaves weatherFlow unchanged.
            val value = snapshot.value ?: return
            val element = value.toJsonElement()
            val firebaseData = json.decodeFromJsonElement(FirebaseWeatherSnapshot.serializer(), element)
            _weatherState.value = firebaseData.data
        } catch (e: Exception) {
            println("\u274c Firebase error during forceRefreshWeather: ${e.message}")
            e.printStackTrace()
        }
    }
}
