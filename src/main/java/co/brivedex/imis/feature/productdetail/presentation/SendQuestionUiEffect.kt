/*
 * One-time outcomes of sending a question, collected through the view model's effect flow.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface SendQuestionUiEffect {
    data object SubmittedSuccessfully : SendQuestionUiEffect
    data class  ShowError(val message: String) : SendQuestionUiEffect
}
