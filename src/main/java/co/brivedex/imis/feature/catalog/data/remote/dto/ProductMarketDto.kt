/*
 * Decodes a market record; absent JSON keys leave fields null.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductMarketDto(
    val id: Int? = null,
    val title: String? = null,
    val logo: String? = null,
)
