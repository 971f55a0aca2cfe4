/*
 * Serializable boolean filter whose defaults make a no-argument instance select value 1 in
 * specific mode.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterBooleanDto(
    val checked: Int = 1,
    val type: String = "boolean",
    val values: List<Int> = listOf(1),
    val mode: String = "specific",
)
