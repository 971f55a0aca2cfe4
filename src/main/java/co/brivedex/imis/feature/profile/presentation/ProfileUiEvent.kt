/*
 * Closed set of actions the profile screen can send; because the interface is sealed, a when over
 * ProfileUiEvent can list every case without an else branch.
 */
package co.brivedex.imis.feature.profile.presentation

import okhttp3.MultipartBody

sealed interface ProfileUiEvent {

    data class FirstNameChanged(val value: String) : ProfileUiEvent

    data class LastNameChanged(val value: String) : ProfileUiEvent

    data class EmailChanged(val value: String) : ProfileUiEvent

    /**
     * Carries a ready-built multipart part, so encoding happens before dispatch.
     */
    data class UpdatePhoto(val photoPart: MultipartBody.Part) : ProfileUiEvent

    data object ToggleEdit : ProfileUiEvent

    data object Save : ProfileUiEvent

    data object Load : ProfileUiEvent

    data object DismissError : ProfileUiEvent

    data object Login : ProfileUiEvent

    data object Logout : ProfileUiEvent
}
