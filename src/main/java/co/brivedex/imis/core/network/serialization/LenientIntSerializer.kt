/*
 * Decodes a non-null Int by reusing LenientNullableIntSerializer and replacing its null result
 * with 0, so null, blank or unparseable input gives 0. Encoding writes a standard int.
 */
package co.brivedex.imis.core.network.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LenientIntSerializer : KSerializer<Int> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LenientInt", PrimitiveKind.INT)

    /**
     * Fractional input is rounded by the nullable serializer, so "2.6" decodes to 3 here.
     */
    override fun deserialize(decoder: Decoder): Int =
        LenientNullableIntSerializer.deserialize(decoder) ?: 0

    override fun serialize(encoder: Encoder, value: Int) =
        Int.serializer().serialize(encoder, value)
}
