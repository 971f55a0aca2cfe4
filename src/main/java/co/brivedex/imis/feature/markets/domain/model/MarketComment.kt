/*
 * Holds one comment with a numeric score, title, text, author name and creation time string.
 */
package co.brivedex.imis.feature.markets.domain.model

data class MarketComment(
    val id: Int,
    val score: Int,
    val title: String,
    val comment: String,
    val userName: String,
    val createdAt: String,
)
