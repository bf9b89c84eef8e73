/*
 * Models one crop record decoded from JSON with kotlinx.serialization, mapping the feed's
 * lowercase and snake_case keys onto Kotlin properties, while the tier value goes through
 * TierSerializer.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.data.network.serializer.TierSerializer
import com.galvilia.growagardencompanion.domain.network.model.Identifiable
import com.galvilia.growagardencompanion.domain.network.model.Searchable
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The six fields without defaults must be present when decoding; the others fall back to null if
 * their key is absent. Because id is a getter without a backing field, it is neither serialized
 * nor part of the data class's equals and hashCode.
 */
@Serializable
data class Crop(
    @SerialName("name") override val name: String,
    @SerialName("tier")
    @Serializable(with = TierSerializer::class)
    val tier: Tier,
    @SerialName("imageurl") val imageUrl: String,
    @SerialName("url") val url: String,
    @SerialName("is_obtainable") val isObtainable: Boolean,
    @SerialName("is_multi_harvest") val isMultiHarvest: Boolean,
    @SerialName("appearance") val appearance: String? = null,
    @SerialName("description") val description: String? = null,
    @SerialName("howtoobtain") val howToObtain: String? = null,
    @SerialName("seed_chance") val seedChance: Double? = null,
    @SerialName("max_stock") val maxStock: Double? = null,
    @SerialName("min_stock") val minStock: Double? = null,
    @SerialName("sheckle_price") val shecklePrice: String? = null,
    @SerialName("sheckle_minimum_value") val sheckleMinimumValue: String? = null,
    @SerialName("robux_price") val robuxPrice: String? = null
) : Identifiable, Searchable {

    // A fresh random id is generated on every access.
    override val id: String
        get() = UUID.randomUUID().toString()
}
