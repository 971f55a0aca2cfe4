/*
 * Serializable cached update policy holding a force flag, version-code bounds, download URLs, a
 * message, a changelog and market links.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * Only directApkUrl and changelog default to null when absent from stored data.
 */
@Serializable
data class UpdatePolicyCache(
    val forceUpdate: Boolean,
    val minimumSupportedVersionCode: Int?,
    val latestVersionCode: Int?,
    val updateUrl: String?,
    val message: String?,
    val directApkUrl: String? = null,
    val changelog: String? = null,
    val androidLinks: List<AppMarketLinkCache>,
)
