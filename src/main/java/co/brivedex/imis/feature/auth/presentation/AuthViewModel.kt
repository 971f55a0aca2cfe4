/*
 * Drives the three-step sign-in. state holds the form, effect carries one-off navigation, and
 * onEvent is the only entry point. The number is validated and normalized locally; sendOtp then
 * moves to the Otp step and starts the resend countdown. verifyOtp ends with LoginSuccess or, for
 * a new user, moves to Register, whose success also sends LoginSuccess. Each request first checks
 * isLoading, so taps during a request are ignored, and the countdown job is owned here and
 * cancelled when the code step ends.
 */
package co.brivedex.imis.feature.auth.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.validation.IranMobile
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.auth.domain.usecase.RegisterUseCase
import co.brivedex.imis.feature.auth.domain.usecase.SendOtpUseCase
import co.brivedex.imis.feature.auth.domain.usecase.VerifyOtpUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(
    private val appContext: Context,
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val registerUseCase: RegisterUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _state.asStateFlow()

    /**
     * A buffered channel keeps an effect sent while nothing collects until the next collector
     * arrives. receiveAsFlow hands each effect to a single collector, so it is acted on once.
     */
    private val _effect = Channel<AuthUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * At most one countdown runs; startCountdown, a successful verify and back all cancel the
     * current one.
     */
    private var countdownJob: Job? = null

    fun onEvent(event: AuthUiEvent) {
        when (event) {
            // Typing clears the last error, so it doesn't stay under a corrected field.
            is AuthUiEvent.PhoneChanged ->
                _state.update { it.copy(phone = IranMobile.sanitizeInput(event.value), error = null) }
            is AuthUiEvent.CodeChanged ->
                _state.update { it.copy(code = event.value.filter(Char::isDigit).take(CODE_MAX_LENGTH), error = null) }
            is AuthUiEvent.PasswordChanged -> _state.update { it.copy(password = event.value, error = null) }
            is AuthUiEvent.NameChanged -> _state.update { it.copy(name = event.value, error = null) }
            AuthUiEvent.SendOtp -> sendOtp()
            // ResendOtp is ignored while the countdown runs or a request is in flight. SendOtp
            // skips the countdown check and only refuses during loading.
            AuthUiEvent.ResendOtp -> if (_state.value.canResend) sendOtp()
            AuthUiEvent.VerifyOtp -> verifyOtp()
            AuthUiEvent.Register -> register()
            AuthUiEvent.Back -> back()
        }
    }

    private fun sendOtp() {
        val s = _state.value
        if (s.isLoading) return
        // The number is checked here before any request: empty first, then its form.
        if (s.phone.isBlank()) {
            _state.update { it.copy(error = appContext.getString(R.string.validation_iran_mobile_required)) }
            return
        }
        // normalize returns null for a number in an invalid form; the error is shown and nothing
        // is sent.
        val mobile = IranMobile.normalize(s.phone) ?: run {
            _state.update { it.copy(error = appContext.getString(R.string.validation_iran_mobile_invalid)) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = sendOtpUseCase(mobile)) {
                is AppResult.Success -> {
                    _state.update {
                        // phone is replaced by the normalized number, which verifyOtp later sends,
                        // so both calls use the same form. code is emptied so a code typed for an
                        // earlier send isn't submitted.
                        it.copy(isLoading = false, step = AuthStep.Otp, phone = mobile, code = "")
                    }
                    // The countdown length comes from the result, which is 120 seconds when the
                    // server gave none.
                    startCountdown(result.data.expiresInSeconds)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    private fun verifyOtp() {
        val s = _state.value
        if (s.isLoading) return
        // An empty code is refused locally, without a request.
        if (s.code.isBlank()) {
            _state.update { it.copy(error = "کد تأیید را وارد کنید") }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // s is the snapshot taken before launch, so the number and code sent are the ones
            // present at the tap.
            when (val result = verifyOtpUseCase(s.phone, s.code)) {
                is AppResult.Success -> {
                    // The countdown stops because the code step is over whichever way the result
                    // goes.
                    countdownJob?.cancel()
                    if (result.data.isRegistered) {
                        _state.update { it.copy(isLoading = false) }
                        _effect.send(AuthUiEffect.LoginSuccess)
                    } else {
                        // The session is saved already; a new user gives a name before leaving.
                        _state.update { it.copy(isLoading = false, step = AuthStep.Register) }
                    }
                }
                // A wrong or expired code keeps the user on the code step with the server's message.
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    private fun register() {
        val s = _state.value
        if (s.isLoading) return
        // A blank name is refused locally, without a request.
        if (s.name.isBlank()) {
            _state.update { it.copy(error = "نام و نام خانوادگی را وارد کنید") }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            // The name is split into first and last names further down. The password goes as
            // typed, and a blank one ends up sent as null.
            when (val result = registerUseCase(s.name, s.password)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isLoading = false) }
                    _effect.send(AuthUiEffect.LoginSuccess)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    /**
     * Back from the code step returns to the number; from the number (or from the name step, where
     * the session already holds) it leaves the screen.
     */
    private fun back() {
        // Leaving the code step cancels the countdown and resets code, timer, error and loading,
        // so a new send starts fresh.
        if (_state.value.step == AuthStep.Otp) {
            countdownJob?.cancel()
            _state.update { it.copy(step = AuthStep.Phone, code = "", resendSeconds = 0, error = null, isLoading = false) }
        } else {
            // send is a suspending call, so it needs a coroutine even though nothing is awaited.
            viewModelScope.launch { _effect.send(AuthUiEffect.NavigateBack) }
        }
    }

    private fun startCountdown(seconds: Int) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Negative lengths count as 0. For example, 3 shows 3, 2 and 1 one second apart, then
            // 0 after the third delay; 0 sets 0 at once.
            var left = seconds.coerceAtLeast(0)
            while (left > 0) {
                _state.update { it.copy(resendSeconds = left) }
                delay(1_000)
                left--
            }
            // This also covers a loop that never ran, so canResend turns true as soon as the count
            // ends.
            _state.update { it.copy(resendSeconds = 0) }
        }
    }

    private companion object {
        /**
         * A typed code keeps only digits, cut to this length; "12a3456789" becomes "123456".
         */
        const val CODE_MAX_LENGTH = 6
    }
}
