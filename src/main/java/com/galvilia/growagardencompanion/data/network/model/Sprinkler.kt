/*
 * Holds one sprinkler record that kotlinx.serialization decodes from capitalized keys such as
 * "Name", and supplies its name to Searchable.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.data.network.serializer.IntAsStringSerializer
import com.galvilia.growagardencompanion.domain.network.model.Searchable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Name" is required, so decoding throws if it is absent; any other missing key falls back to
 * null. Cost and duration are decoded with IntAsStringSerializer instead of the built-in Int
 * serializer.
 */
@Serializable
data class Sprinkler(
	@SerialName("Name") override val name: String,
	@SerialName("AlwaysAvailable") val alwaysAvailable: Boolean? = null,
	@SerialName("AvailableInShop") val availableInShop: Boolean? = null,
	@SerialName("EventExclusive") val eventExclusive: Boolean? = null,
	@SerialName("Effects") val effects: String? = null,
	@SerialName("Notes") val notes: String? = null,
	@SerialName("Rarity") val rarity: String? = null,
	@SerialName("ShopFrequency") val shopFrequency: String? = null,
	@Serializable(IntAsStringSerializer::class)
	@SerialName("CostSheckles") val costSheckles: Int? = null,
	@Serializable(IntAsStringSerializer::class)
	@SerialName("DurationMin") val durationMin: Int? = null
) : Searchable
