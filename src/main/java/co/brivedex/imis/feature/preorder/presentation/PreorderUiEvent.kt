/*
 * User actions on the preorder screen; removal takes two steps, with RequestRemove storing the id
 * and ConfirmRemove or DismissRemoveConfirm resolving it.
 */
package co.brivedex.imis.feature.preorder.presentation

sealed interface PreorderUiEvent {
    data class ProductClicked(val productId: Int) : PreorderUiEvent
    data class RequestRemove(val productId: Int) : PreorderUiEvent
    data object DismissRemoveConfirm : PreorderUiEvent
    data object ConfirmRemove : PreorderUiEvent
}
