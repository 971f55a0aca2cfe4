/*
 * Lists the inputs of a market comment form: score, title and comment edits, an anonymous toggle,
 * and a submit that names the market id.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketSendCommentUiEvent {
    data class ScoreChanged(val value: Int) : MarketSendCommentUiEvent
    data class TitleChanged(val value: String) : MarketSendCommentUiEvent
    data class CommentChanged(val value: String) : MarketSendCommentUiEvent
    data object ToggleAnonymous : MarketSendCommentUiEvent
    data class Submit(val marketId: Int) : MarketSendCommentUiEvent
}
