/*
 * One-shot outcomes the preorder view model sends to the screen: navigating, showing a message or
 * error, and refreshing the list.
 */
package co.brivedex.imis.feature.preorder.presentation

sealed interface PreorderUiEffect {
    data class NavigateToProductDetail(val productId: Int) : PreorderUiEffect
    data class ShowMessage(val message: String?, val fallbackResId: Int) : PreorderUiEffect
    data class ShowError(val message: String) : PreorderUiEffect
    data object RefreshList : PreorderUiEffect
}
