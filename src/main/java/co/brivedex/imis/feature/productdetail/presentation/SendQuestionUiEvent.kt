/*
 * User actions on the question form, passed to SendQuestionViewModel.onEvent.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface SendQuestionUiEvent {
    data class QuestionChanged(val question: String) : SendQuestionUiEvent
    data class Submit(val productId: Int) : SendQuestionUiEvent
}
