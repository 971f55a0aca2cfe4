package co.brivedex.imis.feature.notifications.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import co.brivedex.imis.core.network.serialization.LenientNullableIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One notification; route and routeId name the screen it opens. Absent keys decode to null.
 */
@Serializable
data class NotificationDto(
    val id: Int,
    val title: String? = null,
    val brief: String? = null,
    val description: String? = null,
    val image: String? = null,
    val type: String? = null,
    val route: String? = null,
    @SerialName("route_id")
    @Serializable(with = LenientNullableIntSerializer::class)
    val routeId: Int? = null,
    @SerialName("is_read")
    @Serializable(with = LenientBooleanSerializer::class)
    val isRead: Boolean? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
