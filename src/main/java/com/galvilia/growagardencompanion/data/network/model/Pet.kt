/*
 * Holds one serializable pet record in which only name and eggType are required; optional fields
 * missing from the input decode as null.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.domain.network.model.Identifiable
import com.galvilia.growagardencompanion.domain.network.model.Searchable
import kotlinx.serialization.Serializable

@Serializable
data class Pet(
    override val name: String,
    val eggType: String,
    val hatchChance: String? = null,
    val imageURL: String? = null,
    val passiveAbility: String? = null,
    val rarity: String? = null
) : Identifiable, Searchable {
    /**
     * Id equals name, so pets with the same name share an id.
     */
    override val id: String get() = name
}
