package R4

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

// Compile-only: kotlinx-serialization-json's internal naming-strategy check, run before the names map is built
object g_2 {
    fun l(descriptor: SerialDescriptor, json: Json) {}
}
