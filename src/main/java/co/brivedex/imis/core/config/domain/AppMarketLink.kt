/*
 * Holds a required market link plus an optional title and logo URL.
 */
package co.brivedex.imis.core.config.domain

data class AppMarketLink(
    val title: String?,
    val marketLink: String,
    val marketLogoUrl: String?,
)
