package co.brivedex.imis.feature.home.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Result of using a club code.
 */
@Serializable
data class ClubUseCodeResultDto(
    val qr: ClubUseCodeQrDto? = null
)
