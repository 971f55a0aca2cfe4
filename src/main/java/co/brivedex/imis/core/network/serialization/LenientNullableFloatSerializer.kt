/*
 * Decodes an optional Float from a JSON number or string. It returns null for JSON null, objects,
 * arrays, blank content, the text "null" or anything no parse accepts. Other decoders check the
 * null mark first. LenientFloatSerializer reuses this method and turns its null into 0f.
 */
package co.brivedex.imis.core.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

object LenientNullableFloatSerializer : KSerializer<Float?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableFloat", PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder): Float? {
        if (decoder !is JsonDecoder) {
            return if (decoder.decodeNotNullMark()) decoder.decodeFloat() else null
        }

        val literal = when (val element = decoder.decodeJsonElement()) {
            is JsonNull -> return null
            is JsonPrimitive -> element
            else -> return null
        }

        // Also catches a quoted "null" string, which is not a JsonNull.
        if (literal.content.isBlank() || literal.content == "null") return null

        // The parses are tried in order, and the trimmed attempts run only after the others fail,
        // so a quoted " 2.5 " can still give 2.5f.
        return literal.content.toFloatOrNull()
            ?: literal.doubleOrNull?.toFloat()
            ?: literal.intOrNull?.toFloat()
            ?: literal.content.trim().toFloatOrNull()
            ?: literal.content.trim().toDoubleOrNull()?.toFloat()
    }

    override fun serialize(encoder: Encoder, value: Float?) =
        if (value == null) encoder.encodeNull() else Float.serializer().serialize(encoder, value)
}
