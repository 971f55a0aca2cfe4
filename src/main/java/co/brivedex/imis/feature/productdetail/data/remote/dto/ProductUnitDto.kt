package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A count or box unit of a product; missing keys decode to null. */
@Serializable
data class ProductUnitDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("per_unit_title") val perUnitTitle: String? = null,
    val name: String? = null,
)
