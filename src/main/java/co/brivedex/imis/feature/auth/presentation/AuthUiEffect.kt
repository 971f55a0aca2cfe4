/*
 * One-off navigation signals the auth view model sends over a channel for the screen to act on.
 */
package co.brivedex.imis.feature.auth.presentation

/**
 * One-off actions sent alongside the state, so they fire once rather than again on recomposition.
 */
sealed interface AuthUiEffect {
    /** The session is saved and, for a new user, the name is given. */
    data object LoginSuccess : AuthUiEffect
    data object NavigateBack : AuthUiEffect
}
