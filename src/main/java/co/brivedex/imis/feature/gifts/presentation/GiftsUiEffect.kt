/*
 * One-off messages for the gifts screen, sent through the view model's effect channel.
 */
package co.brivedex.imis.feature.gifts.presentation

sealed interface GiftsUiEffect {
    data class ShowMessage(val message: String) : GiftsUiEffect
}
