/*
 * Applies comment form events to state and sends the comment through MarketRepository, reporting
 * outcomes as one-shot effects. Each field edit copies a new value into the StateFlow. Submit
 * reads a snapshot and refuses while sending or when the comment is blank. Otherwise it sets
 * isSending around the repository call. Effects go through a buffered Channel exposed with
 * receiveAsFlow, so each effect is delivered to one collector.
 */
package co.brivedex.imis.feature.markets.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.markets.domain.repository.MarketRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarketSendCommentViewModel(
    private val repository: MarketRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(MarketSendCommentUiState())
    val state: StateFlow<MarketSendCommentUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets send return without waiting when no collector is active yet, up to the
     * channel's buffer size.
     */
    private val _effect = Channel<MarketSendCommentUiEffect>(Channel.BUFFERED)
    val effect: Flow<MarketSendCommentUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: MarketSendCommentUiEvent) {
        when (event) {
            is MarketSendCommentUiEvent.ScoreChanged -> _state.update { it.copy(score = event.value) }
            is MarketSendCommentUiEvent.TitleChanged -> _state.update { it.copy(title = event.value) }
            is MarketSendCommentUiEvent.CommentChanged -> _state.update { it.copy(comment = event.value) }
            MarketSendCommentUiEvent.ToggleAnonymous -> _state.update { it.copy(anonymousMode = !it.anonymousMode) }
            is MarketSendCommentUiEvent.Submit -> submit(event.marketId)
        }
    }

    private fun submit(marketId: Int) {
        val current = _state.value
        // Drops Submit while an earlier send is still in flight.
        if (current.isSending) return
        // An empty or whitespace-only comment never reaches the repository; send is launched
        // because Channel.send suspends.
        if (current.comment.isBlank()) {
            viewModelScope.launch { _effect.send(MarketSendCommentUiEffect.ShowError("لطفاً متن نظر را وارد کنید")) }
            return
        }
        viewModelScope.launch {
            _state.update { it.copy(isSending = true) }
            // The request uses the snapshot taken at Submit, so edits made during sending are not
            // included.
            when (val result = repository.sendMarketComment(
                marketId = marketId,
                score = current.score,
                title = current.title,
                comment = current.comment,
                anonymousMode = current.anonymousMode,
            )) {
                is AppResult.Success -> {
                    // isSending is cleared before the effect, so the form is re-enabled by the
                    // time the collector reacts.
                    _state.update { it.copy(isSending = false) }
                    _effect.send(MarketSendCommentUiEffect.SubmitSuccess)
                }

                is AppResult.Failure -> {
                    _state.update { it.copy(isSending = false) }
                    // Uses a fixed message when the error carries none.
                    _effect.send(MarketSendCommentUiEffect.ShowError(result.error.message ?: "خطا در ارسال نظر"))
                }
            }
        }
    }
}
