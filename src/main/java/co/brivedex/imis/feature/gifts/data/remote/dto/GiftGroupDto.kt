/*
 * A gift's group as sent by the server; either field may be missing.
 */
package co.brivedex.imis.feature.gifts.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GiftGroupDto(
    val id: Int? = null,
    val name: String? = null,
)
