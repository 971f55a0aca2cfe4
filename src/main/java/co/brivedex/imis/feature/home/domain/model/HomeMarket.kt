/*
 * Holds a market's title, optional logo and score, and open flag.
 */
package co.brivedex.imis.feature.home.domain.model

data class HomeMarket(
    val id: Int,
    val title: String,
    val logoUrl: String?,
    val score: Float?,
    val isOpen: Boolean,
)
