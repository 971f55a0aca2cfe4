/*
 * Immutable comment form state; score starts at 3 and isSending blocks a repeat submit.
 */
package co.brivedex.imis.feature.markets.presentation

data class MarketSendCommentUiState(
    val score: Int = 3,
    val title: String = "",
    val comment: String = "",
    val anonymousMode: Boolean = false,
    val isSending: Boolean = false,
)
