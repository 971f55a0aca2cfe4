/*
 * Keeps the gifts screen state in one StateFlow and turns it into a paged gift list. onEvent
 * changes the query or the selected group, and each new state starts a fresh pager that replaces
 * the previous one. Groups load once at construction, with isLoadingGroups set true before the
 * request and false after it.
 */
package co.brivedex.imis.feature.gifts.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.gifts.domain.model.Gift
import co.brivedex.imis.feature.gifts.domain.usecase.GetGiftGroupsUseCase
import co.brivedex.imis.feature.gifts.domain.usecase.GetGiftsUseCase
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GiftsViewModel(
    private val getGiftsUseCase: GetGiftsUseCase,
    private val getGiftGroupsUseCase: GetGiftGroupsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(GiftsUiState(isLoadingGroups = true))
    val state: StateFlow<GiftsUiState> = _state.asStateFlow()

    /**
     * While the buffer has room, a send does not wait for a collector, and receiveAsFlow gives
     * each effect to only one collector.
     */
    private val _effect = Channel<GiftsUiEffect>(Channel.BUFFERED)
    val effect: Flow<GiftsUiEffect> = _effect.receiveAsFlow()

    /**
     * StateFlow drops a state equal to the current one, but any other change starts a new pager,
     * including a change to groups or isLoadingGroups.
     */
    val gifts: Flow<PagingData<Gift>> = _state
        .flatMapLatest { state ->
            getGiftsUseCase(
                groupId = state.selectedGroupId,
                query = state.query.takeIf { it.isNotBlank() },
            )
        }
        .cachedIn(viewModelScope)

    init {
        loadGroups()
    }

    private fun loadGroups() {
        viewModelScope.launch {
            _state.update { it.copy(isLoadingGroups = true) }
            when (val result = getGiftGroupsUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(groups = result.data.toImmutableList(), isLoadingGroups = false)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoadingGroups = false) }
            }
        }
    }

    fun onEvent(event: GiftsUiEvent) {
        when (event) {
            is GiftsUiEvent.QueryChanged -> _state.update { it.copy(query = event.value) }
            is GiftsUiEvent.GroupSelected -> _state.update { it.copy(selectedGroupId = event.groupId) }
            is GiftsUiEvent.GiftClicked -> Unit
        }
    }
}
