/*
 * Serializable multi filter with the boolean filter's defaults, except that values starts empty.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterValueDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<Int> = emptyList(),
    val mode: String = "specific",
)
