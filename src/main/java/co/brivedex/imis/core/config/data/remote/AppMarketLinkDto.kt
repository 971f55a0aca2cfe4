/*
 * Holds one app market entry decoded from JSON, with snake_case keys mapped to camelCase
 * properties.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes as null.
 */
@Serializable
data class AppMarketLinkDto(
    val title: String? = null,
    @SerialName("market_title") val marketTitle: String? = null,
    @SerialName("market_link") val marketLink: String? = null,
    @SerialName("market_logo") val marketLogo: String? = null,
)
