package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Wrapper object برای هر فیلتر
 */
@Serializable
data class AttributeFilterWrapperDto(
    val checked: Int = 1,
    val type: String = "multi",
    val values: List<AttributeFilterItemDto>,
    val mode: String = "specific"
)
