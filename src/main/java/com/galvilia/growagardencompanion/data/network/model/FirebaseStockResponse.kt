/*
 * Holds five StockItem lists, one per JSON stock key, decoded with kotlinx.serialization.
 */
package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so an absent key decodes without error; the eventshop_stock key
 * fills honeyStock.
 */
@Serializable
data class FirebaseStockResponse(
    @SerialName("seed_stock") val seedsStock: List<StockItem> = emptyList(),
    @SerialName("gear_stock") val gearStock: List<StockItem> = emptyList(),
    @SerialName("egg_stock") val eggStock: List<StockItem> = emptyList(),
    @SerialName("cosmetic_stock") val cosmeticsStock: List<StockItem> = emptyList(),
    @SerialName("eventshop_stock") val honeyStock: List<StockItem> = emptyList()
)
