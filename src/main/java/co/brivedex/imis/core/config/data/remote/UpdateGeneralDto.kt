/*
 * Holds the general, platform-independent part of the update configuration.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any missing key decodes as null.
 */
@Serializable
data class UpdateGeneralDto(
    @SerialName("application_title")
    val applicationTitle: String? = null,

    @SerialName("application_logo")
    val applicationLogo: String? = null,

    @SerialName("latest_version_changes")
    val latestVersionChanges: String? = null
)
