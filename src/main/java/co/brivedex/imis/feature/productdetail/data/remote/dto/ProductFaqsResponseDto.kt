package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

/** A page of a product's questions; missing keys decode to null. */
@Serializable
data class ProductFaqsResponseDto(
    val faqs: List<ProductFaqDto>? = null,
    val pagination: ProductFaqPaginationDto? = null,
)
