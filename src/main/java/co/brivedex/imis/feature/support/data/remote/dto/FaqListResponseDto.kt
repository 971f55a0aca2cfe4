/*
 * Wraps a list of FAQ entries; an absent content field decodes as null.
 */
package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FaqListResponseDto(
    val content: List<FaqDto>? = null,
)
