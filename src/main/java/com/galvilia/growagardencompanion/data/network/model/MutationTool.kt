/*
 * Holds one tool entry decoded with kotlinx.serialization from JSON whose keys are capitalized,
 * such as "Name" or "CostSheckles", and exposes its name through Searchable.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.domain.network.model.Searchable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only name is required. Every other property defaults to null, so an entry missing those keys
 * still decodes. Cost and uses are decoded by IntAsStringSerializer rather than the default Int
 * serializer.
 */
@Serializable
data class MutationTool(
    @SerialName("Name")
    override val name: String,
    @SerialName("AlwaysAvailable")
    val alwaysAvailable: Boolean? = null,
    @SerialName("AvailableInShop")
    val availableInShop: Boolean? = null,
    @SerialName("EventExclusive")
    val eventExclusive: Boolean? = null,
    @SerialName("Effects")
    val effects: String? = null,
    @SerialName("Notes")
    val notes: String? = null,
    @SerialName("Rarity")
    val rarity: String? = null,
    @SerialName("ShopFrequency")
    val shopFrequency: String? = null,
    @SerialName("CostSheckles")
    @Serializable(with = com.galvilia.growagardencompanion.data.network.serializer.IntAsStringSerializer::class)
    val costSheckles: Int? = null,
    @SerialName("Uses")
    @Serializable(with = com.galvilia.growagardencompanion.data.network.serializer.IntAsStringSerializer::class)
    val uses: Int? = null,
) : Searchable
