/*
 * Serializable brand record whose fields all default to null when absent.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductBrandDto(
    val id: Int? = null,
    val title: String? = null,
    val logo: String? = null,
)
