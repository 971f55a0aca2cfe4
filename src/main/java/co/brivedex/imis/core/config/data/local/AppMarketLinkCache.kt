package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * Cached app market link.
 *
 * [title] is the optional label; [marketLink] is the storefront link and
 * [marketLogoUrl] the optional logo of the market.
 */
@Serializable
data class AppMarketLinkCache(
    val title: String?,
    val marketLink: String,
    val marketLogoUrl: String?,
)
