/*
 * Lists the three actions the FAQ screen sends to its view model.
 */
package co.brivedex.imis.feature.support.presentation

sealed interface FaqsUiEvent {
    data object Load : FaqsUiEvent
    data class ToggleFaq(val id: Int) : FaqsUiEvent
    data object DismissError : FaqsUiEvent
}
