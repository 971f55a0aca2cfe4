/*
 * Three singleton states; because the interface is sealed, a when over them needs no else branch.
 */
package co.brivedex.imis.feature.cart.presentation

/** Where the cart's entry stands while the session is read: still checking, signed out, or let in. */
sealed interface CartEntryState {
    data object Checking : CartEntryState
    data object RequiresLogin : CartEntryState
    data object Allowed : CartEntryState
}
