/*
 * Decodes an optional Int from a JSON number or string and rounds fractional values. It returns
 * null for JSON null, objects, arrays, blank content, the text "null" or unparseable input. Other
 * decoders check the null mark. LenientIntSerializer turns the null result into 0.
 */
package co.brivedex.imis.core.network.serialization

import kotlin.math.roundToInt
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

object LenientNullableIntSerializer : KSerializer<Int?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientNullableInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int? {
        if (decoder !is JsonDecoder) {
            return if (decoder.decodeNotNullMark()) decoder.decodeInt() else null
        }

        val literal = when (val element = decoder.decodeJsonElement()) {
            is JsonNull -> return null
            is JsonPrimitive -> element
            else -> return null
        }

        if (literal.content.isBlank() || literal.content == "null") return null

        // Whole numbers are taken as they are. Otherwise the value is read as a double and rounded
        // to the nearest Int, so "2.6" gives 3 and 2.5 gives 3. The trimmed parses handle padded
        // strings.
        return literal.intOrNull
            ?: literal.doubleOrNull?.roundToInt()
            ?: literal.content.trim().toIntOrNull()
            ?: literal.content.trim().toDoubleOrNull()?.roundToInt()
    }

    override fun serialize(encoder: Encoder, value: Int?) =
        if (value == null) encoder.encodeNull() else Int.serializer().serialize(encoder, value)
}
