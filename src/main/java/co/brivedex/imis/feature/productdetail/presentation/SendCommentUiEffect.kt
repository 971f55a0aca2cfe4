package co.brivedex.imis.feature.productdetail.presentation

/**
 * One-shot UI effects of sending a comment.
 */
internal sealed interface SendCommentUiEffect {
    /**
     * Sent once so a success is not replayed on recomposition.
     */
    data object SubmittedSuccessfully : SendCommentUiEffect
    data class ShowError(val message: String) : SendCommentUiEffect
}
