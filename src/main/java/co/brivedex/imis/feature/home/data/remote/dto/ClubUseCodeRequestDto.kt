package co.brivedex.imis.feature.home.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Request body for using a club code.
 */
@Serializable
data class ClubUseCodeRequestDto(
    val code: String
)
