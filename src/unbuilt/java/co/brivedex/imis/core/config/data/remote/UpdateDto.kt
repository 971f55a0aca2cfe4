package co.brivedex.imis.core.config.data.remote

import jg.m_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes. Both spellings of the
 * minimum version-code key are read, each into its own property.
 */
@Serializable
data class UpdateDto(
    val general: UpdateGeneralDto? = null,
    val android: AndroidUpdateDto? = null,
    val ios: m_2? = null,

    @SerialName("force_update")
    val forceUpdate: m_2? = null,

    @SerialName("minimum_supported_version_code")
    val minimumSupportedVersionCode: m_2? = null,

    @SerialName("min_supported_version_code")
    val minSupportedVersionCode: m_2? = null,

    @SerialName("latest_version_code")
    val latestVersionCode: m_2? = null,

    val message: String? = null,
    val url: String? = null
)
