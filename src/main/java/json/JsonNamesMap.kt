package json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

// Compile-only: kotlinx-serialization-json's internal naming-strategy check, run before the names map is built
object JsonNamesMap {
    /**
     * The body is empty, so every descriptor and Json configuration passes and nothing is ever
     * thrown.
     */
    fun checkNamingStrategy(descriptor: SerialDescriptor, json: Json) {}
}
