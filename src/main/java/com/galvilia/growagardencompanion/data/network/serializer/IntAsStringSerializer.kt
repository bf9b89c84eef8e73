/*
 * Decodes an Int from a JSON value that may arrive either quoted or bare, by reading the
 * primitive's text and parsing it; encoding always writes a plain number.
 */
package com.galvilia.growagardencompanion.data.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

object IntAsStringSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("IntAsString", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        // The raw JSON element is needed, so any non-JSON format fails here with
        // IllegalStateException.
        val jsonDecoder = decoder as? JsonDecoder
            ?: error("This serializer can only be used with JSON")
        val element = jsonDecoder.decodeJsonElement()
        // Both "42" and 42 give 42, while text such as "12.5", "abc", an out-of-range number or
        // JSON null (whose content is "null") gives 0 instead of an error.
        return element.jsonPrimitive.content.toIntOrNull() ?: 0
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
