/*
 * Inputs to AuthViewModel.onEvent. The Changed events edit one field and clear the error; the
 * others start a request or move between steps.
 */
package co.brivedex.imis.feature.auth.presentation

/**
 * Every user action on the sign-in screen arrives as one of these.
 */
sealed interface AuthUiEvent {
    data class PhoneChanged(val value: String) : AuthUiEvent
    data class CodeChanged(val value: String) : AuthUiEvent
    data class PasswordChanged(val value: String) : AuthUiEvent
    data class NameChanged(val value: String) : AuthUiEvent
    data object SendOtp : AuthUiEvent
    data object VerifyOtp : AuthUiEvent
    data object ResendOtp : AuthUiEvent
    data object Register : AuthUiEvent
    data object Back : AuthUiEvent
}
