/*
 * Question form state, where only a non-blank question allows sending.
 */
package co.brivedex.imis.feature.productdetail.presentation

data class SendQuestionUiState(
    val question: String = "",
    val isSending: Boolean = false,
    val error: String? = null,
) {
    val canSend: Boolean get() = question.isNotBlank()
}
