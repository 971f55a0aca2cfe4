/*
 * Drives the preorder screen: the paged product list is cached in viewModelScope, UI events become
 * state changes or one-shot effects, and removal runs only after confirmation. State holds just
 * the id awaiting removal, with -1 meaning none. ConfirmRemove clears that id and launches the
 * delete; success sends a message and then RefreshList, while failure sends ShowError.
 */
package co.brivedex.imis.feature.preorder.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase
import co.brivedex.imis.feature.preorder.domain.usecase.GetPreorderProductsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PreorderViewModel(
    getPreorderProductsUseCase: GetPreorderProductsUseCase,
    private val deletePreorderProductUseCase: DeletePreorderProductUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(PreorderUiState())
    val state: StateFlow<PreorderUiState> = _state.asStateFlow()

    /**
     * Buffered, so effects sent while nothing collects wait in the buffer; receiveAsFlow hands
     * each effect to a single collector.
     */
    private val _effect = Channel<PreorderUiEffect>(Channel.BUFFERED)
    val effect: Flow<PreorderUiEffect> = _effect.receiveAsFlow()

    /**
     * cachedIn keeps loaded pages for as long as the view model lives, so a screen that collects
     * again does not reload them.
     */
    val products = getPreorderProductsUseCase().cachedIn(viewModelScope)

    fun onEvent(event: PreorderUiEvent) {
        when (event) {
            is PreorderUiEvent.ProductClicked -> viewModelScope.launch {
                _effect.send(PreorderUiEffect.NavigateToProductDetail(event.productId))
            }

            is PreorderUiEvent.RequestRemove -> _state.update {
                it.copy(pendingRemoveProductId = event.productId)
            }

            PreorderUiEvent.DismissRemoveConfirm -> _state.update {
                it.copy(pendingRemoveProductId = -1)
            }

            PreorderUiEvent.ConfirmRemove -> {
                // The id is read before it is cleared so the confirmation closes at once; with no
                // pending removal the id is -1 and nothing is deleted.
                val productId = _state.value.pendingRemoveProductId
                _state.update { it.copy(pendingRemoveProductId = -1) }
                if (productId >= 0) removeProduct(productId)
            }
        }
    }

    private fun removeProduct(productId: Int) {
        viewModelScope.launch {
            when (val result = deletePreorderProductUseCase(productId)) {
                is AppResult.Success -> {
                    // The message goes before RefreshList; result.data may be null, so a string
                    // resource id travels with it.
                    _effect.send(
                        PreorderUiEffect.ShowMessage(
                            message = result.data,
                            fallbackResId = R.string.preorder_remove,
                        )
                    )
                    _effect.send(PreorderUiEffect.RefreshList)
                }

                is AppResult.Failure -> _effect.send(
                    PreorderUiEffect.ShowError(result.error.message ?: "")
                )
            }
        }
    }
}
