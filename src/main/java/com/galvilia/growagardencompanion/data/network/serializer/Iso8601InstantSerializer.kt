/*
 * Converts an Instant to and from ISO-8601 text that carries an offset, so the JSON field is a
 * string rather than a number.
 */
package com.galvilia.growagardencompanion.data.network.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

object Iso8601InstantSerializer : KSerializer<Instant> {
    /**
     * This format requires an offset, so text without one, such as a plain local date-time, fails
     * to parse and throws.
     */
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    /**
     * Instant.from applies the parsed offset, so "10:00+02:00" and "08:00Z" on the same day decode
     * to the same Instant, and the offset itself is not kept.
     */
    override fun deserialize(decoder: Decoder): Instant =
        Instant.from(formatter.parse(decoder.decodeString()))

    override fun serialize(encoder: Encoder, value: Instant) {
        // A bare Instant has no offset field, so it is formatted at UTC ("...Z"), which deserialize reads back.
        encoder.encodeString(formatter.format(value.atOffset(ZoneOffset.UTC)))
    }
}
