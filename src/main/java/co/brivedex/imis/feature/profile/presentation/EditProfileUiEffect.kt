/*
 * Events the edit-profile screen emits: save succeeded, go back, or show an error message.
 */
package co.brivedex.imis.feature.profile.presentation

sealed interface EditProfileUiEffect {
    data object SaveSuccess : EditProfileUiEffect
    data object NavigateBack : EditProfileUiEffect
    data class ShowError(val message: String) : EditProfileUiEffect
}
