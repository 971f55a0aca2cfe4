/*
 * Holds an app update policy as one immutable value: a force flag, optional version codes, URLs
 * and text, and market links.
 */
package co.brivedex.imis.core.config.domain

/**
 * As a data class, equals, hashCode and copy use all eight properties, including androidLinks.
 */
data class UpdatePolicy(
    val forceUpdate: Boolean,
    val minimumSupportedVersionCode: Int?,
    val latestVersionCode: Int?,
    val updateUrl: String?,
    val message: String?,
    val directApkUrl: String?,
    val changelog: String?,
    val androidLinks: List<AppMarketLink>
)
