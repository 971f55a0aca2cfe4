package co.brivedex.imis.feature.support.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One chat message; theSide says who wrote it ("me" for the user). Absent keys decode to null.
 */
@Serializable
data class ChatMessageDto(
    val id: Int,
    val message: String? = null,
    @SerialName("message_file")
    val messageFile: String? = null,
    @SerialName("message_file_type")
    val messageFileType: String? = null,
    @SerialName("the_side")
    val theSide: String? = null,
    @SerialName("is_seen")
    @Serializable(with = LenientBooleanSerializer::class)
    val isSeen: Boolean? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
