/*
 * Holds one order product decoded from JSON, with snake_case keys mapped to camelCase fields.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null, and cover keeps raw JSON of any shape.
 */
@Serializable
data class OrderProductDto(
    val id: Int? = null,
    val name: String? = null,
    val cover: JsonElement? = null,
    @SerialName("full_price")
    val fullPrice: OrderFullPriceDto? = null,
    @SerialName("count_unit")
    val countUnit: OrderUnitDto? = null,
)
