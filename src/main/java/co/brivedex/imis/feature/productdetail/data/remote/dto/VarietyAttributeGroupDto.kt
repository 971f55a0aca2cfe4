package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One variety attribute of a product (e.g. flavour) with a detail for each of its values. */
@Serializable
data class VarietyAttributeGroupDto(
    @Serializable(with = LenientNullableIntSerializer::class)
    @SerialName("attribute_id") val attributeId: Int? = null,
    @SerialName("attribute_name") val attributeName: String? = null,
    val details: List<VarietyAttributeDetailDto>? = null,
)
