/*
 * Closed set of user actions the cart screen can send: per-item increment, decrement and removal,
 * clearing the cart, opening, editing, saving or dismissing a note, starting checkout validation,
 * and dismissing an error.
 */
package co.brivedex.imis.feature.cart.presentation

import co.brivedex.imis.feature.cart.domain.model.CartItem

sealed interface CartUiEvent {
    data class Increment(val item: CartItem) : CartUiEvent
    data class Decrement(val item: CartItem) : CartUiEvent
    data class Remove(val item: CartItem) : CartUiEvent
    data object Clear : CartUiEvent
    data object ShowNoteModal : CartUiEvent
    data object SaveNote : CartUiEvent
    data object DismissNoteModal : CartUiEvent
    data class NoteInputChanged(val value: String) : CartUiEvent
    data object ValidateAndCheckout : CartUiEvent
    data object DismissError : CartUiEvent
}
