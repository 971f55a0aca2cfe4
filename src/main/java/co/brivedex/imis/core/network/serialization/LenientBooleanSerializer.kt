/*
 * Turns a JSON boolean, number or string into a Boolean, giving false whenever the value can't be
 * read as true. Other decoders read a plain boolean, and encoding always writes a standard
 * boolean.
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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

object LenientBooleanSerializer : KSerializer<Boolean> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientBoolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean {
        if (decoder !is JsonDecoder) return decoder.decodeBoolean()

        // Objects and arrays give false. JSON null is a primitive whose content is "null", so it
        // falls through to false below.
        val literal = decoder.decodeJsonElement() as? JsonPrimitive ?: return false
        return when {
            // Matches only exact lowercase true or false, quoted or not, so "TRUE" and "Yes" are
            // left to the case-insensitive match below.
            literal.booleanOrNull != null -> literal.booleanOrNull!!
            // Any nonzero whole number is true, so 2 gives true and 0 gives false.
            literal.intOrNull != null -> literal.intOrNull!! != 0
            else -> when (literal.content.lowercase()) {
                "yes", "true", "1" -> true
                else -> false
            }
        }
    }

    override fun serialize(encoder: Encoder, value: Boolean) = Boolean.serializer().serialize(encoder, value)
}
