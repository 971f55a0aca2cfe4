/*
 * Holds profile data for the home club view; the defaults describe a logged-out user.
 */
package co.brivedex.imis.feature.home.presentation

data class HomeClubProfile(
    val isLoggedIn: Boolean = false,
    val displayName: String? = null,
    val avatarUrl: String? = null
)
