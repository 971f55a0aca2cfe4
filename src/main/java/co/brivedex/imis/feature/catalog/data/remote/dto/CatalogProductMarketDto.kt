/*
 * Decodes an optional market title, left null when the JSON omits it.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductMarketDto(
    val title: String? = null,
)
