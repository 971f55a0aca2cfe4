/*
 * Serializable product image record; each field defaults to null, so absent keys decode without
 * error.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductImageDto(
    val id: Int? = null,
    val path: String? = null,
    val image: String? = null
)
