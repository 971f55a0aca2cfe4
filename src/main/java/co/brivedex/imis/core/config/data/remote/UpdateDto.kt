/*
 * Models the remote update configuration: a general section, per-platform sections and top-level
 * version fields.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null through the defaults; JsonElement fields keep the raw JSON of any
 * type, and the two minimum-version key spellings map to separate fields.
 */
@Serializable
data class UpdateDto(
    val general: UpdateGeneralDto? = null,
    val android: AndroidUpdateDto? = null,
    val ios: JsonElement? = null,

    @SerialName("force_update")
    val forceUpdate: JsonElement? = null,

    @SerialName("minimum_supported_version_code")
    val minimumSupportedVersionCode: JsonElement? = null,

    @SerialName("min_supported_version_code")
    val minSupportedVersionCode: JsonElement? = null,

    @SerialName("latest_version_code")
    val latestVersionCode: JsonElement? = null,

    val message: String? = null,
    val url: String? = null
)
