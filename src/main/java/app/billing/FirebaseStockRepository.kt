package app.billing

import com.galvilia.growagardencompanion.data.network.model.FirebaseStockSnapshot
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The shop's live stock from the Realtime Database node stock/currentStock, beside weather/currentWeather.
 * A payload that fails to decode keeps the last state.
 */
class FirebaseStockRepository {
    private val reference = Firebase.database.reference.child("stock").child("currentStock")

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    private val _stock = MutableStateFlow<FirebaseStockSnapshot?>(null)
    val stock: StateFlow<FirebaseStockSnapshot?> = _stock.asStateFlow()

    init {
        reference.keepSynced(true)
        reference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                decode(snapshot)?.let { _stock.value = it }
            }

            override fun onCancelled(error: DatabaseError) {
                Timber.e("Stock listener cancelled: %s", error.message)
            }
        })
    }

    /** Reads the node again; listeners and [stock] get the new value. */
    suspend fun refresh() {
        getLatestStock()?.let { _stock.value = it }
    }

    /** One read of the node, for callers outside the flow; null when empty or not decodable. */
    suspend fun getLatestStock(): FirebaseStockSnapshot? = try {
        decode(reference.get().await())
    } catch (e: Exception) {
        Timber.e(e, "Stock read failed")
        null
    }

    private fun decode(snapshot: DataSnapshot): FirebaseStockSnapshot? = try {
        snapshot.value?.let { json.decodeFromJsonElement(FirebaseStockSnapshot.serializer(), it.toJsonElement()) }
    } catch (e: Exception) {
        Timber.e(e, "Stock data could not be decoded")
        null
    }
}
