package co.brivedex.imis.feature.productdetail.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Market payload of a product.
 */
@Serializable
data class ProductMarketDto(
    val id: Int? = null,
    val title: String? = null,
    val icon: String? = null,
    val logo: String? = null,
    val address: String? = null,

    @SerialName("products_count")
    val productsCount: Int? = null,

    val score: String? = null,

    @SerialName("is_open")
    @Serializable(with = LenientBooleanSerializer::class)
    val isOpen: Boolean? = null,
)
