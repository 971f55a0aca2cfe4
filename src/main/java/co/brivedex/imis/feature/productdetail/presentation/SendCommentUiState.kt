package co.brivedex.imis.feature.productdetail.presentation

/** Input state for sending a comment. [canSend] is true once a score is set and the comment is not blank. */
internal data class SendCommentUiState(
    val score: Int = 3,
    val title: String = "",
    val comment: String = "",
    val isAnonymous: Boolean = false,
    val isSending: Boolean = false,
    val error: String? = null,
) {
    /**
     * The default score of 3 already passes, so only a blank comment blocks sending; the title may
     * be empty.
     */
    val canSend: Boolean get() = score > 0 && comment.isNotBlank()
}
