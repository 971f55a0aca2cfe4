/*
 * Defines the inputs the comment form can send: edits to each field, a flip of the anonymous flag,
 * and a submit carrying the product id.
 */
package co.brivedex.imis.feature.productdetail.presentation

/** User intents for sending a comment. */
internal sealed interface SendCommentUiEvent {
    data class ScoreChanged(val score: Int) : SendCommentUiEvent
    data class TitleChanged(val title: String) : SendCommentUiEvent
    data class CommentChanged(val comment: String) : SendCommentUiEvent
    data object ToggleAnonymous : SendCommentUiEvent
    data class Submit(val productId: Int) : SendCommentUiEvent
}
