package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

/** One entry of the config's sending_method list. */
@Serializable
data class SendingMethodDto(
    val id: Int? = null,
    val title: String? = null,
)
