package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Filter item به formو که سرور انتظار داره
 *
 * نمونه:
 * {"id": 12, "value": ["PACIFIC", "OCEAN"]}
 */
@Serializable
data class AttributeFilterItemDto(
    val id: Int,
    val value: List<String>
)
