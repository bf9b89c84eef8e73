/*
 * Pairs optional stock data with an updatedAt value that defaults to zero.
 */
package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FirebaseStockSnapshot(
    val data: FirebaseStockResponse? = null,
    val updatedAt: Long = 0L
)
