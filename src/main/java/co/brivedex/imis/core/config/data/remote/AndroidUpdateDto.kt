/*
 * Decodes an Android update JSON object with kotlinx.serialization, keeping flags and version
 * values as raw JsonElements so numbers, strings or booleans are all accepted for later reading.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an absent key decodes to null. Alternative key spellings,
 * such as min_supported_version_code and minimum_supported_version_code, fill separate properties,
 * and both are kept.
 */
@Serializable
data class AndroidUpdateDto(
    @SerialName("android_app_links")
    val androidAppLinks: List<AppMarketLinkDto>? = null,
    @SerialName("force_update")
    val forceUpdate: JsonElement? = null,
    @SerialName("mandatory")
    val mandatory: JsonElement? = null,
    @SerialName("minimum_supported_version_code")
    val minimumSupportedVersionCode: JsonElement? = null,
    @SerialName("min_supported_version_code")
    val minSupportedVersionCode: JsonElement? = null,
    @SerialName("latest_version_code")
    val latestVersionCode: JsonElement? = null,
    @SerialName("last_version")
    val lastVersion: JsonElement? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("direct_link")
    val directLink: String? = null,
    @SerialName("market_link")
    val marketLink: String? = null,
    @SerialName("changes_log")
    val changesLog: String? = null,
    @SerialName("changelog")
    val changelog: String? = null
)
