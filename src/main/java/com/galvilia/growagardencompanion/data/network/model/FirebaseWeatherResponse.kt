package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level container representing the response structure from Firebase.
 * Contains both weather events and metadata like Discord invite link.
 */
@Serializable
data class FirebaseWeatherResponse(
    @SerialName("discord_invite")
    val discordInvite: String = "",
    val weather: List<WeatherEvent> = emptyList()
)
