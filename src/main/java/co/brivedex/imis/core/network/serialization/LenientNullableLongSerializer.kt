// JsonDecodingException is internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * Decodes an optional Long from a JSON number or string. It gives null for JSON null, objects,
 * arrays, blank content, the text "null" or input that no parse accepts.
 */
object LenientNullableLongSerializer : KSerializer<Long?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableLong", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Long? {
        if (decoder !is JsonDecoder) {
            return if (decoder.decodeNotNullMark()) decoder.decodeLong() else null
        }

        val literal = when (val element = decoder.decodeJsonElement()) {
            is JsonNull -> return null
            is JsonPrimitive -> element
            else -> return null
        }

        // A quoted "null" string is caught here too, not only a JsonNull.
        if (literal.content.isBlank() || literal.content == "null") return null

        // Any JsonDecodingException from longOrNull is caught and treated as no match, so the
        // fallbacks still run. Fractional values are truncated toward zero by toLong, so "2.9"
        // gives 2 and "-2.9" gives -2, unlike the rounding in LenientNullableIntSerializer.
        return (try { literal.longOrNull } catch (e: JsonDecodingException) { null })
            ?: literal.doubleOrNull?.toLong()
            ?: literal.content.trim().toLongOrNull()
            ?: literal.content.trim().toDoubleOrNull()?.toLong()
    }

    /**
     * Null becomes JSON null, and other values use the standard Long serializer.
     */
    override fun serialize(encoder: Encoder, value: Long?) =
        if (value == null) encoder.encodeNull() else Long.serializer().serialize(encoder, value)
}
