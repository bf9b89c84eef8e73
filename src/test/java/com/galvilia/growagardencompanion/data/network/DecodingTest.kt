/*
 * Decodes Firebase-shaped JSON into the network models with a lenient Json, and checks empty
 * defaults for missing lists, tier names in any case, and dates with offsets read and written
 * back.
 */
package com.galvilia.growagardencompanion.data.network

import com.galvilia.growagardencompanion.data.network.model.Crop
import com.galvilia.growagardencompanion.data.network.model.FirebaseStockSnapshot
import com.galvilia.growagardencompanion.data.network.model.StockItem
import com.galvilia.growagardencompanion.data.network.model.Tier
import java.time.Instant
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DecodingTest {
    /**
     * ignoreUnknownKeys lets payloads carry fields that the models do not declare, such as item_id
     * here.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun stockPayloadWithMissingListsDecodesThemEmpty() {
        // Wire names differ from the properties: seed_stock is read as seedsStock, eventshop_stock
        // as honeyStock, display_name as name and quantity as value; the gear, egg and cosmetics
        // lists are absent.
        val snapshot = json.decodeFromString<FirebaseStockSnapshot>(
            """{"data":{"seed_stock":[{"item_id":"carrot","display_name":"Carrot","quantity":5}],
               "eventshop_stock":[{"display_name":"Honey"}]},"updatedAt":42}"""
        )
        val data = snapshot.data!!
        assertEquals(42L, snapshot.updatedAt)
        assertEquals("Carrot", data.seedsStock.single().name)
        assertEquals(5, data.seedsStock.single().value)
        assertEquals("Honey", data.honeyStock.single().name)
        assertTrue(data.gearStock.isEmpty() && data.eggStock.isEmpty() && data.cosmeticsStock.isEmpty())
        // An empty object gives a null data rather than an error.
        assertEquals(null, json.decodeFromString<FirebaseStockSnapshot>("{}").data)
    }

    @Test
    fun cropTiersDecodeInAnyCaseAndUnknownNamesAsUnknown() {
        // Builds four crops whose tier is written in lower, title and upper case, plus "Galactic",
        // which names no tier.
        val crops = json.decodeFromString<List<Crop>>(
            listOf("mythical", "Legendary", "PRISMATIC", "Galactic").joinToString(",", "[", "]") {
                """{"name":"$it seed","tier":"$it","imageurl":"","url":"","is_obtainable":true,"is_multi_harvest":false}"""
            }
        )
        assertEquals(listOf(Tier.MYTHICAL, Tier.LEGENDARY, Tier.PRISMATIC, Tier.UNKNOWN), crops.map { it.tier })
        assertTrue(Tier.LEGENDARY.isPremium && !Tier.RARE.isPremium && !Tier.UNKNOWN.isPremium)
    }

    @Test
    fun stockDatesDecodeFromIsoWithOffsetAndEncodeBack() {
        // The start has a +02:00 offset, and 10:00 at +02:00 is 08:00 UTC, so it must equal the
        // instant parsed below; the end is already in UTC.
        val item = json.decodeFromString<FirebaseStockSnapshot>(
            """{"data":{"seed_stock":[{"display_name":"Carrot",
               "Date_Start":"2025-06-01T10:00:00+02:00","Date_End":"2025-06-01T08:05:00Z"}]}}"""
        ).data!!.seedsStock.single()
        assertEquals(Instant.parse("2025-06-01T08:00:00Z"), item.startDate)
        assertEquals(Instant.parse("2025-06-01T08:05:00Z"), item.endDate)
        // Encoding and decoding again must give an equal item, so the encoder writes dates in a
        // form the decoder accepts.
        assertEquals(item, json.decodeFromString<StockItem>(json.encodeToString(item)))
    }
}
