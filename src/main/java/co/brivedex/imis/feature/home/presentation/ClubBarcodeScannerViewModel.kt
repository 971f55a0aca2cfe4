/*
 * Drives a club barcode scanning screen. UI events come in through onEvent, which changes a single
 * immutable state held in a StateFlow and sends one-off effects such as errors and back navigation
 * through a buffered channel. Scanned and typed codes both go through submitCode, but a typed code
 * must first be exactly ten letters or digits. A submission sets isSubmitting and calls the
 * repository. On success it refreshes app config before publishing a ClubScanResult, and that
 * result stays in state until it is dismissed or backed out of.
 */
package co.brivedex.imis.feature.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.home.domain.repository.ClubRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubBarcodeScannerViewModel(
    private val clubRepository: ClubRepository,
    private val refreshAppConfigUseCase: RefreshAppConfigUseCase
) : ViewModel() {

    /**
     * All screen state lives in this flow, and every change goes through update with copy, so any
     * field a branch does not name keeps its value.
     */
    private val _state = MutableStateFlow(ClubBarcodeScannerUiState())
    val state: StateFlow<ClubBarcodeScannerUiState> = _state.asStateFlow()

    /**
     * The channel is buffered, so an effect sent while nothing is collecting waits until a
     * collector arrives, and receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<ClubBarcodeScannerUiEffect>(Channel.BUFFERED)
    val effect: Flow<ClubBarcodeScannerUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: ClubBarcodeScannerUiEvent) {
        when (event) {
            ClubBarcodeScannerUiEvent.BackClicked -> handleBack()
            ClubBarcodeScannerUiEvent.ToggleTorch -> _state.update { it.copy(torchEnabled = !it.torchEnabled) }
            // Switching between scanning and manual entry, in either direction, clears the typed
            // code and turns the torch off.
            ClubBarcodeScannerUiEvent.ToggleManualEntry -> _state.update {
                it.copy(
                    isManualEntry = !it.isManualEntry,
                    manualCode = "",
                    torchEnabled = false
                )
            }
            is ClubBarcodeScannerUiEvent.ManualCodeChanged -> _state.update {
                // Characters that are not letters or digits are dropped before the length cap, so
                // "AB-12 34" becomes "AB1234", and a pasted 14-character code keeps only its first
                // ten.
                val sanitized = event.code
                    .filter { ch -> ch.isLetterOrDigit() }
                    .take(MANUAL_CODE_LENGTH)
                it.copy(manualCode = sanitized)
            }
            ClubBarcodeScannerUiEvent.SubmitManualCode -> {
                val code = _state.value.manualCode
                // A short code never reaches the repository; the user gets an error effect and the
                // partly typed code stays in state.
                if (code.length != MANUAL_CODE_LENGTH) {
                    viewModelScope.launch {
                        _effect.send(ClubBarcodeScannerUiEffect.ShowError(R.string.club_scanner_code_length_error))
                    }
                    return
                }
                submitCode(code)
            }
            is ClubBarcodeScannerUiEvent.BarcodeDetected -> {
                // Camera detections are ignored while the state reports that scanning is paused.
                if (_state.value.isScanningPaused) return
                submitCode(event.code)
            }
            ClubBarcodeScannerUiEvent.DismissResult -> _state.update {
                it.copy(result = null, manualCode = "")
            }
            ClubBarcodeScannerUiEvent.CameraPermissionGranted -> _state.update {
                it.copy(hasCameraPermission = true)
            }
            ClubBarcodeScannerUiEvent.CameraPermissionDenied -> _state.update {
                it.copy(hasCameraPermission = false)
            }
        }
    }

    /**
     * Back unwinds one layer at a time: an open result closes first, then manual entry, and only
     * after that does the screen leave.
     */
    private fun handleBack() {
        val current = _state.value
        when {
            current.result != null -> _state.update { it.copy(result = null, manualCode = "") }
            current.isManualEntry -> _state.update { it.copy(isManualEntry = false, manualCode = "") }
            else -> viewModelScope.launch { _effect.send(ClubBarcodeScannerUiEffect.NavigateBack) }
        }
    }

    private fun submitCode(code: String) {
        // A code that arrives while a submission is still running is dropped, not queued.
        if (_state.value.isSubmitting) return

        viewModelScope.launch {
            _state.update { it.copy(isSubmitting = true) }

            when (val result = clubRepository.submitCode(code)) {
                is AppResult.Success -> {
                    // Config is refreshed before the result is stored, so the success result
                    // appears only after this call returns.
                    refreshAppConfigUseCase()
                    _state.update {
                        it.copy(
                            isSubmitting = false,
                            result = ClubScanResult(
                                isSuccess = true,
                                message = result.data.message,
                                awardedCredit = result.data.awardedCredit
                            )
                        )
                    }
                }
                is AppResult.Failure -> {
                    // On failure, the error's message is shown and no credit is reported.
                    _state.update {
                        it.copy(
                            isSubmitting = false,
                            result = ClubScanResult(
                                isSuccess = false,
                                message = result.error.message,
                                awardedCredit = null
                            )
                        )
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * A manual code must be exactly this long, and ManualCodeChanged also cuts typed input off
         * at this length.
         */
        const val MANUAL_CODE_LENGTH = 10
    }
}
