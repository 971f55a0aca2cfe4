/*
 * Gender entry decoded from JSON; the id is a string, and each missing key decodes to null.
 */
package co.brivedex.imis.feature.profile.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenderDto(
    @SerialName("id") val id: String? = null,
    @SerialName("title") val title: String? = null,
)
