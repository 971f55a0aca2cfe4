package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial or empty splash object decodes. Enabled uses JsonElement
 * rather than Boolean.
 */
@Serializable
data class SplashDto(
    @SerialName("enabled")
    val enabled: JsonElement? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("cover")
    val cover: String? = null,
    @SerialName("src")
    val src: String? = null,
)
