package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

/** The mobile number in its 11-digit `09…` form. */
@Serializable
data class SendCodeRequestDto(
    val mobile: String,
)
