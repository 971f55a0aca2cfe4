package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The support conversation the messages belong to; every field is optional.
 */
@Serializable
data class ChatConversationDto(
    val id: Int? = null,
    val title: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
)
