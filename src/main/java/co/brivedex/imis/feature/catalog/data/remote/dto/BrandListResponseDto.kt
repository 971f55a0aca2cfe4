package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of the brand list.
 * Brand array under `brands`; pagination under `paginate_for_brands`.
 */
@Serializable
data class BrandListResponseDto(
    val brands: List<BrandDto>? = null,
    @SerialName("paginate_for_brands")
    val pagination: BrandPaginationDto? = null
)
