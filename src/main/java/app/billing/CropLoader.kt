/*
 * Reads crops.json from the app's assets on the first call and decodes it as a list of Crop,
 * ignoring unknown keys. The list is kept in memory, so later calls return the same list.
 */
package app.billing

import android.content.Context
import com.galvilia.growagardencompanion.data.network.model.Crop
import kotlinx.serialization.json.Json

/**
 * Loads crop data from assets/crops.json and caches it.
 */
class CropLoader(private val context: Context) : CropSource {

    private val json = Json { ignoreUnknownKeys = true }

    private var cachedCrops: List<Crop>? = null

    fun loadCrops(): List<Crop> {
        if (cachedCrops != null) return cachedCrops!!

        return try {
            val jsonString = context.assets.open("crops.json")
                .bufferedReader()
                .use { it.readText() }

            val crops = json.decodeFromString<List<Crop>>(jsonString)
            cachedCrops = crops
            crops
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
