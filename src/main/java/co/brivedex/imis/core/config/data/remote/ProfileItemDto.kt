/*
 * Decodes one profile item holding an optional title and type.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null.
 */
@Serializable
data class ProfileItemDto(
    @SerialName("title")
    val title: String? = null,
    @SerialName("type")
    val type: String? = null,
)
