/*
 * Pairs a weather response with an updatedAt number; absent fields fall back to empty defaults.
 */
package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FirebaseWeatherSnapshot(
    val data: FirebaseWeatherResponse = FirebaseWeatherResponse(),
    val updatedAt: Long = 0L
)
