/*
 * The whole sign-in screen as one immutable value, which AuthViewModel replaces with a copy on
 * every change.
 */
package co.brivedex.imis.feature.auth.presentation

/**
 * The sign-in form: the number is asked first, then the code sent to it, then, for a new user, a
 * name and password.
 */
data class AuthUiState(
    val step: AuthStep = AuthStep.Phone,
    val phone: String = "",
    val code: String = "",
    val password: String = "",
    val name: String = "",
    val isLoading: Boolean = false,
    /** Seconds left before the code may be sent again; 0 once it may. */
    val resendSeconds: Int = 0,
    val error: String? = null,
) {
    /**
     * Resend stays off during the countdown and while any request runs. For example, resendSeconds
     * 0 with isLoading true gives false.
     */
    val canResend: Boolean
        get() = resendSeconds == 0 && !isLoading
}

enum class AuthStep { Phone, Otp, Register }
