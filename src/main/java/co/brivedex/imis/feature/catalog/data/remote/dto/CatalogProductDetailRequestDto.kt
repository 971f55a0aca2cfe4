package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Body of `shop/products/details`: the product to load.
 */
@Serializable
data class CatalogProductDetailRequestDto(
    val id: Int,
)
