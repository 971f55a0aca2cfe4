package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `basic_filters` object of a product search; a null filter is left out of the request.
 */
@Serializable
data class ProductBasicFiltersDto(
    val brand: ProductFilterValueDto? = null,
    val category: ProductFilterValueDto? = null,
    @SerialName("company_market") val companyMarket: ProductFilterValueDto? = null,
    val tag: ProductFilterValueDto? = null,
    val price: ProductPriceFilterDto? = null,
    val exists: ProductFilterBooleanDto? = null,
    val attribute: AttributeFilterWrapperDto? = null,
)
