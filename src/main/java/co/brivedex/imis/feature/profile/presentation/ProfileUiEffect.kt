/*
 * One-time profile screen events: an error message, save success, photo update, or navigation to
 * login.
 */
package co.brivedex.imis.feature.profile.presentation

sealed interface ProfileUiEffect {
    data class ShowError(val message: String) : ProfileUiEffect
    data object ShowSaveSuccess : ProfileUiEffect
    data object PhotoUpdated : ProfileUiEffect
    data object NavigateToLogin : ProfileUiEffect
}
