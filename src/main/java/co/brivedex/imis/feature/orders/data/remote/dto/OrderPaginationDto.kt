package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The list's paging; a missing last page reads as null. */
@Serializable
data class OrderPaginationDto(
    @SerialName("last_page") val lastPage: Int? = null,
)
