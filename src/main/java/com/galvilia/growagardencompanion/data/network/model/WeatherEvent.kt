/*
 * Holds one weather event as decoded from JSON, mapping the snake_case keys through SerialName;
 * every field has a default, so missing keys decode to false, 0 or an empty string.
 */
package com.galvilia.growagardencompanion.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherEvent(
    val active: Boolean = false,
    val duration: Int = 0,
    @SerialName("end_duration_unix")
    val endDurationUnix: Long = 0,
    val icon: String = "",
    @SerialName("start_duration_unix")
    val startDurationUnix: Long = 0,
    @SerialName("weather_id")
    val weatherId: String = "",
    @SerialName("weather_name")
    val weatherName: String = ""
)
