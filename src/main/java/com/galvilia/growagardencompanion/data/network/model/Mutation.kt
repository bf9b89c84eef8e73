package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.data.network.serializer.IntAsStringSerializer
import com.galvilia.growagardencompanion.domain.network.model.Searchable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mutation data model.
 * Contains mutation information including name, method of obtaining, and visual effects.
 *
 * @property name Name of the mutation
 * @property howToObtain Description of how to obtain the mutation
 * @property visualEffect Visual effect description
 * @property multiplier Multiplier value for the mutation, read from a string
 */
@Serializable
data class Mutation(
    @SerialName("Name") override val name: String,
    @SerialName("HowToObtain") val howToObtain: String? = null,
    @SerialName("VisualEffect") val visualEffect: String? = null,
    @SerialName("Multiplier") @Serializable(with = IntAsStringSerializer::class) val multiplier: Int? = null
) : Searchable
