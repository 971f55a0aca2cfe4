/*
 * Holds the text of a product question in a state flow and sends it once through the FAQ use case,
 * reporting the outcome as a one-time effect. QuestionChanged replaces the text. Submit checks a
 * snapshot and launches a coroutine in viewModelScope. That coroutine sets isSending, clears any
 * old error, calls the use case, then resets isSending and sends SubmittedSuccessfully or
 * ShowError. State and effects are separate, so the UI can redraw from state at any time while
 * each effect is delivered once.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductFaqUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SendQuestionViewModel(
    private val sendFaqUseCase: SendProductFaqUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SendQuestionUiState())
    val state: StateFlow<SendQuestionUiState> = _state.asStateFlow()

    /**
     * Buffered so an effect sent while the UI is not collecting waits instead of being lost. Each
     * effect reaches only one collector.
     */
    private val _effect = Channel<SendQuestionUiEffect>(Channel.BUFFERED)
    val effect: Flow<SendQuestionUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: SendQuestionUiEvent) {
        when (event) {
            is SendQuestionUiEvent.QuestionChanged -> _state.update { it.copy(question = event.question) }
            is SendQuestionUiEvent.Submit          -> submit(event.productId)
        }
    }

    private fun submit(productId: Int) {
        // The question sent is taken from this snapshot, not from later edits.
        val st = _state.value
        // A blank question, or one already sending, returns without launching, so no request is
        // made and isSending is untouched.
        if (!st.canSend || st.isSending) return

        viewModelScope.launch {
            // Any earlier error is cleared, so a stale message does not show during the retry.
            _state.update { it.copy(isSending = true, error = null) }

            when (
                val result = sendFaqUseCase(
                    productId = productId,
                    question  = st.question,
                )
            ) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSending = false) }
                    _effect.send(SendQuestionUiEffect.SubmittedSuccessfully)
                }
                is AppResult.Failure -> {
                    _state.update { it.copy(isSending = false, error = result.error.message) }
                    // The state keeps a null message, but ShowError gets an empty string instead.
                    _effect.send(SendQuestionUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
