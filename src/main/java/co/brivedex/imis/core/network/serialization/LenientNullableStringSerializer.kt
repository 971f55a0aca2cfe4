/*
 * Reads an optional String from any JSON primitive and trims it. It returns null for JSON null,
 * objects, arrays, empty or whitespace-only text and the text "null". Numbers and booleans come
 * back as their literal text.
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
import kotlinx.serialization.json.contentOrNull

object LenientNullableStringSerializer : KSerializer<String?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String? {
        if (decoder !is JsonDecoder) return decoder.decodeString()

        val element = decoder.decodeJsonElement()
        if (element is JsonNull) return null

        val literal = element as? JsonPrimitive ?: return null
        // Trimming comes before the checks, so "  abc " gives "abc", and "   " or " null " gives
        // null.
        return literal.contentOrNull
            ?.trim()
            ?.takeIf { it.isNotEmpty() && it != "null" }
    }

    /**
     * Values are written as given, without trimming.
     */
    override fun serialize(encoder: Encoder, value: String?) =
        if (value == null) encoder.encodeNull() else String.serializer().serialize(encoder, value)
}
