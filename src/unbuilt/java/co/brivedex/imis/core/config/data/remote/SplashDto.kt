package co.brivedex.imis.core.config.data.remote

import jg.m_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a partial or empty splash object decodes. Enabled uses m_2
 * rather than Boolean.
 */
@Serializable
data class SplashDto(
    @SerialName("enabled")
    val enabled: m_2? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("cover")
    val cover: String? = null,
    @SerialName("src")
    val src: String? = null,
)
