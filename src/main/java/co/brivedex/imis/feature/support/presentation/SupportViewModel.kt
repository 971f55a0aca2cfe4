/*
 * Routes support screen events to state updates or one-shot effects. Load copies the phone from
 * the cached app config into state. Navigation and call events send effects through a buffered
 * channel exposed as a flow, so each effect reaches one collector.
 */
package co.brivedex.imis.feature.support.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SupportViewModel(
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(SupportUiState())
    val state: StateFlow<SupportUiState> = _state.asStateFlow()

    /**
     * BUFFERED lets sends finish without an active collector until the buffer fills, so effects
     * wait for the UI.
     */
    private val _effect = Channel<SupportUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    init {
        onEvent(SupportUiEvent.Load)
    }

    fun onEvent(event: SupportUiEvent) {
        when (event) {
            SupportUiEvent.Load -> loadSupportPhone()
            SupportUiEvent.NavigateToFaqs -> emitEffect(SupportUiEffect.OpenFaqs)
            SupportUiEvent.NavigateToChat -> emitEffect(SupportUiEffect.OpenChat)
            SupportUiEvent.CallSupport -> callSupport()
        }
    }

    private fun loadSupportPhone() {
        viewModelScope.launch {
            val config = getCachedAppConfigUseCase()
            // A null config leaves supportPhone null, which makes CallSupport do nothing.
            _state.update { it.copy(supportPhone = config?.supportPhone) }
        }
    }

    private fun callSupport() {
        viewModelScope.launch {
            // Reads the current value, so a call made before loading finishes sends no effect.
            val phone = _state.value.supportPhone
            if (phone != null) {
                _effect.send(SupportUiEffect.DialPhone(phone))
            }
        }
    }

    private fun emitEffect(effect: SupportUiEffect) {
        viewModelScope.launch { _effect.send(effect) }
    }
}
