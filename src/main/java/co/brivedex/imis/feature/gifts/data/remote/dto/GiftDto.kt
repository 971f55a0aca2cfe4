package co.brivedex.imis.feature.gifts.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableStringSerializer
import kotlinx.serialization.Serializable

/**
 * id arrives as a number or a string and is kept as text; credit is the club credit the gift costs.
 */
@Serializable
data class GiftDto(
    @Serializable(with = LenientNullableStringSerializer::class) val id: String? = null,
    val name: String? = null,
    val image: String? = null,
    val credit: Long? = null,
    val description: String? = null,
    val group: GiftGroupDto? = null,
)
