/*
 * Holds one stock entry decoded from JSON by kotlinx.serialization, each key mapped via
 * @SerialName and both dates parsed by Iso8601InstantSerializer; id and name fulfil Identifiable
 * and Searchable.
 */
package com.galvilia.growagardencompanion.data.network.model

import com.galvilia.growagardencompanion.data.network.serializer.Iso8601InstantSerializer
import com.galvilia.growagardencompanion.domain.network.model.Identifiable
import com.galvilia.growagardencompanion.domain.network.model.Searchable
import java.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient

@Serializable
data class StockItem(
    @SerialName("item_id") override val id: String = "",
    @SerialName("display_name") override val name: String = "",
    @SerialName("quantity") val value: Int = 0,
    @SerialName("icon") val image: String? = null,

    @Serializable(with = Iso8601InstantSerializer::class)
    @SerialName("Date_Start") val startDate: Instant? = null,
    @Serializable(with = Iso8601InstantSerializer::class)
    @SerialName("Date_End") val endDate: Instant? = null,

    @Transient val emoji: String? = null,
    @Transient val tier: Tier = Tier.UNKNOWN
) : Identifiable, Searchable
