package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the brand list: page, per_page, search_key.
 */
@Serializable
data class BrandListRequestDto(
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 20,
    @SerialName("search_key")
    val searchKey: String? = null
)
