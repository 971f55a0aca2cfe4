/*
 * Drives a paged brand list: UI events go to onEvent, which starts fetches through loadBrands, and
 * every result lands in one state flow the screen observes. The first fetch starts when the view
 * model is created. A reset fetch requests page 1 and replaces the list, while a load-more fetch
 * requests the next page and appends to it. Typing waits half a second before a reset fetch, and
 * closing search clears the query.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.catalog.data.remote.CatalogApi
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandDto
import co.brivedex.imis.feature.catalog.data.remote.dto.BrandListRequestDto
import co.brivedex.imis.feature.catalog.domain.model.Brand
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BrandsViewModel(
    private val api: CatalogApi,
    private val safeApiCaller: SafeApiCaller,
) : ViewModel() {

    private val _state = MutableStateFlow(BrandsUiState())
    val state: StateFlow<BrandsUiState> = _state.asStateFlow()
    /**
     * Holds the pending debounced search, so each keystroke or closing search can cancel it before
     * it fetches.
     */
    private var searchJob: Job? = null
    /**
     * Tracks the current fetch; a reset cancels it, while a load-more is dropped if it is still
     * active.
     */
    private var loadJob: Job? = null

    init { onEvent(BrandsUiEvent.Load) }

    fun onEvent(event: BrandsUiEvent) {
        when (event) {
            BrandsUiEvent.Load -> loadBrands(

                reset = true
            )

            BrandsUiEvent.LoadMore -> {
                // Stops load-more past the last page and while an append is already marked in
                // progress.
                if (_state.value.hasNextPage && !_state.value.isLoadingMore) {
                    loadBrands(reset = false)
                }
            }

            is BrandsUiEvent.QueryChanged -> {
                _state.update {
                    it.copy(
                        query = event.query
                    )
                }
                searchJob?.cancel()
                // Debounce typing before reloading
                searchJob = viewModelScope.launch {
                    delay(500)
                    loadBrands(
                        reset = true
                    )
                }
            }

            BrandsUiEvent.ToggleSearch -> {
                val wasVisible = _state.value.isSearchVisible
                // Read before the update below, because that update clears the query; a search
                // still waiting on its delay counts as not blank.
                val wasBlank = _state.value.query.isBlank() && searchJob?.isActive != true
                _state.update {
                    if (it.isSearchVisible) {
                        it.copy(
                            isSearchVisible = false,
                            query = "",
                        )
                    } else {
                        it.copy(isSearchVisible = true)
                    }
                }

                if (wasVisible) {
                    searchJob?.cancel()
                    // Closing search with an empty query and no search pending changes no filter,
                    // so no reload is needed.
                    if (wasBlank) { return }
                    loadBrands(reset = true)   // جستجو رو پاک کرد → reload بدون filter
                }

            }
        }
    }

    private fun loadBrands(reset: Boolean) {
        // Page and query come from this snapshot taken when the call starts, which for a search is
        // after the delay, not from the state when the response arrives.
        val s = _state.value
        // For example, with currentPage 3 a load-more asks for page 4, while every reset asks for
        // page 1.
        val page = if (reset) 1 else s.currentPage + 1
        if (!reset && loadJob?.isActive == true) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The full loading flag is set only when no brands are shown yet, so a refresh over an
            // existing list keeps that list visible.
            if (reset) _state.update {
                it.copy(
                    isLoading = it.brands.isEmpty(),
                    error = null
                )
            }
            else _state.update { it.copy(isLoadingMore = true) }
            val query = s.query.takeIf { it.isNotBlank() }
            when (val result = safeApiCaller.envelope {
                api.getBrands(
                    BrandListRequestDto(
                        page = page,
                        searchKey = query
                    )
                )
            }) {
                is AppResult.Success -> {
                    val newBrands = result.data?.brands?.map { it.toDomain() } ?: emptyList()
                    // A missing last page falls back to the requested page, which ends paging;
                    // page 2 with lastPage 5 leaves hasNextPage true, page 5 makes it false.
                    val lastPage = result.data?.pagination?.lastPage ?: page
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            brands = if (reset) newBrands.toImmutableList() else (it.brands + newBrands).toImmutableList(),
                            currentPage = page,
                            hasNextPage = page < lastPage,
                        )
                    }
                }

                is AppResult.Failure -> _state.update {
                    // The list and currentPage stay unchanged on failure, so a later load-more
                    // asks for the same next page again.
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = result.error.message
                    )
                }
            }
        }
    }

    /**
     * A missing title becomes an empty string and a missing product count becomes 0.
     */
    private fun BrandDto.toDomain() =
        Brand(id = id, title = title ?: "", logo = logo, cover = cover, productsCount = productsCount ?: 0, description = description)
}
