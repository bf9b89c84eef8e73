/*
 * Reads a Tier from a JSON string by matching its upper-cased text against the enum constant
 * names, mapping any unmatched name to UNKNOWN instead of failing.
 */
package com.galvilia.growagardencompanion.data.network.serializer

import com.galvilia.growagardencompanion.data.network.model.Tier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive

object TierSerializer : KSerializer<Tier> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Tier", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Tier {
        // Decoding through JsonElement ties this serializer to the JSON format; a non-primitive
        // value such as an object makes jsonPrimitive throw.
        val content = decoder.decodeSerializableValue(JsonElement.serializer())
            .jsonPrimitive.content
        return try {
            // uppercase() does not depend on the locale, so lower- or mixed-case input like
            // "unknown" still matches UNKNOWN; valueOf throws IllegalArgumentException when
            // nothing matches.
            Tier.valueOf(content.uppercase())
        } catch (e: IllegalArgumentException) {
            // Fallback for unknown tier names
            Tier.UNKNOWN
        }
    }

    override fun serialize(encoder: Encoder, value: Tier) {
        // The enum name is written, so decoding it gives back the same constant, but an input that
        // fell back to UNKNOWN is written as "UNKNOWN" and its original text is lost.
        encoder.encodeString(value.name)
    }
}
