/*
 * Collects a product comment form (score, title, text, anonymity) in a state flow and submits it
 * through the use case, reporting each outcome once as an effect. Each field event copies its
 * value into the state. Submit reads one snapshot, checks it, and launches a coroutine. That
 * coroutine marks the state as sending, calls the use case, then clears the flag and sends a
 * success or error effect. The UI reads the current form from the state flow and reacts to each
 * effect once.
 */
package co.brivedex.imis.feature.productdetail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.productdetail.domain.usecase.SendProductCommentUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SendCommentViewModel(
    private val sendCommentUseCase: SendProductCommentUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SendCommentUiState())
    val state: StateFlow<SendCommentUiState> = _state.asStateFlow()

    /**
     * A buffered channel keeps effects sent while nothing is collecting, instead of dropping them.
     * receiveAsFlow hands each effect to exactly one collector, unlike the state flow, which
     * replays its latest value.
     */
    private val _effect = Channel<SendCommentUiEffect>(Channel.BUFFERED)
    val effect: Flow<SendCommentUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: SendCommentUiEvent) {
        when (event) {
            is SendCommentUiEvent.ScoreChanged      -> _state.update { it.copy(score = event.score) }
            is SendCommentUiEvent.TitleChanged      -> _state.update { it.copy(title = event.title) }
            is SendCommentUiEvent.CommentChanged    -> _state.update { it.copy(comment = event.comment) }
            // The flip reads the previous value inside update, so two quick toggles produce two
            // flips from the latest state.
            SendCommentUiEvent.ToggleAnonymous      -> _state.update { it.copy(isAnonymous = !it.isAnonymous) }
            is SendCommentUiEvent.Submit            -> submit(event.productId)
        }
    }

    private fun submit(productId: Int) {
        // The request uses this snapshot, so edits made after Submit do not change what is sent.
        val st = _state.value
        if (!st.canSend || st.isSending) return

        viewModelScope.launch {
            // Clearing error here removes a previous failure message while the new attempt runs.
            _state.update { it.copy(isSending = true, error = null) }

            when (
                val result = sendCommentUseCase(
                    productId   = productId,
                    votes       = st.score,
                    title       = st.title,
                    description = st.comment,
                    anonymous   = st.isAnonymous,
                )
            ) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSending = false) }
                    _effect.send(SendCommentUiEffect.SubmittedSuccessfully)
                }
                is AppResult.Failure -> {
                    // The state keeps a null message as null, but the effect below turns null into
                    // an empty string, because ShowError takes a non-null String.
                    _state.update { it.copy(isSending = false, error = result.error.message) }
                    _effect.send(SendCommentUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
