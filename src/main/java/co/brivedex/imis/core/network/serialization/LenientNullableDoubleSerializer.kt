/*
 * Decodes an optional Double from JSON and returns null for null, blank strings, objects, arrays
 * or text that isn't a number. Other decoders check the null mark before reading a double.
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

object LenientNullableDoubleSerializer : KSerializer<Double?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableDouble", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Double? {
        if (decoder !is JsonDecoder) {
            return if (decoder.decodeNotNullMark()) decoder.decodeDouble() else null
        }

        val literal = decoder.decodeJsonElement() as? JsonPrimitive
            ?: return null

        return when {
            // Only quoted strings can be blank. An unquoted JSON null reaches the chain below,
            // fails every parse and so also gives null.
            literal.isString && literal.content.isBlank() -> null
            else -> literal.doubleOrNull
                ?: literal.intOrNull?.toDouble()
                ?: literal.content.toDoubleOrNull()
        }
    }

    /**
     * Null is written as JSON null, and any other value as a plain double.
     */
    override fun serialize(encoder: Encoder, value: Double?) =
        if (value == null) encoder.encodeNull() else encoder.encodeDouble(value)
}
