/*
 * Decodes a Double from a JSON number or numeric string, and falls back to 0.0 for anything it
 * can't parse. Other decoders read a plain double.
 */
package co.brivedex.imis.core.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

object LenientDoubleSerializer : KSerializer<Double> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientDouble", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Double {
        if (decoder !is JsonDecoder) return decoder.decodeDouble()

        // Objects and arrays give 0.0 at once.
        val literal = decoder.decodeJsonElement() as? JsonPrimitive ?: return 0.0
        // Tries a double parse, then an int widened to double, then the raw content, so a quoted
        // "3.5" gives 3.5, while "abc" or null gives 0.0.
        return literal.doubleOrNull
            ?: literal.intOrNull?.toDouble()
            ?: literal.content.toDoubleOrNull()
            ?: 0.0
    }

    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
}
