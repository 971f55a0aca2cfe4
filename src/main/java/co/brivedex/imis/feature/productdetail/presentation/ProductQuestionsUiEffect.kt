/*
 * Declares one-off events for the questions screen; the only one carries an error message.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductQuestionsUiEffect {
    data class ShowError(val message: String) : ProductQuestionsUiEffect
}
