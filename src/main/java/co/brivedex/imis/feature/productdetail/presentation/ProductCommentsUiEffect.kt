/*
 * One-time events for the comments list; the only one carries an error message text.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductCommentsUiEffect {
    data class ShowError(val message: String) : ProductCommentsUiEffect
}
