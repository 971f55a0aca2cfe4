package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.feature.productdetail.data.remote.dto.ProductDetailDto
import kotlinx.serialization.Serializable

/**
 * Answer of `shop/products/details`, the same product payload the product page reads; a missing
 * product decodes to null.
 */
@Serializable
data class CatalogProductDetailResponseDto(
    val product: ProductDetailDto? = null,
)
