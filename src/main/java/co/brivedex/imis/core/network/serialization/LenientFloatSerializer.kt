/*
 * Decodes a non-null Float by reusing LenientNullableFloatSerializer and replacing its null result
 * with 0f, so null, blank or unparseable input gives 0f. Encoding writes a standard float.
 */
package co.brivedex.imis.core.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LenientFloatSerializer : KSerializer<Float> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientFloat", PrimitiveKind.FLOAT)

    /**
     * Whatever the nullable serializer accepts or rejects applies here unchanged.
     */
    override fun deserialize(decoder: Decoder): Float =
        LenientNullableFloatSerializer.deserialize(decoder) ?: 0f

    override fun serialize(encoder: Encoder, value: Float) =
        Float.serializer().serialize(encoder, value)
}
