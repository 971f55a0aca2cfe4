/*
 * Request body for one preorder page, defaulting to page 1 with 20 items.
 */
package co.brivedex.imis.feature.preorder.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreorderListRequestDto(
    @SerialName("page") val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 20,
)
