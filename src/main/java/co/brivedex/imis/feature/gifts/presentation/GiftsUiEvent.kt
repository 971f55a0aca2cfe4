/*
 * User actions that GiftsViewModel.onEvent folds into its state to change the gift list.
 */
package co.brivedex.imis.feature.gifts.presentation

sealed interface GiftsUiEvent {
    data class QueryChanged(val value: String) : GiftsUiEvent
    data class GroupSelected(val groupId: Int?) : GiftsUiEvent // null یعنی همه
    data class GiftClicked(val giftId: String) : GiftsUiEvent
}
