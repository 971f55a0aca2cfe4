/*
 * Lets a protected route's screen branch exhaustively over its three entry states.
 */
package co.brivedex.imis.navigation

/** Where a protected route stands while the session is read: still checking, signed out, or let in. */
enum class AuthRequiredEntryState {
    Checking,
    RequiresLogin,
    Allowed,
}
