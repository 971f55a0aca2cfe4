/*
 * Drives a category list screen: it reads an optional parent id and title from saved state, pages
 * categories keyed by a debounced search string, and turns clicks into one-shot navigation effects
 * sent over a buffered channel. The pager callback updates the title and parent category only when
 * a parent id exists. Collected app config sets multi-shop mode, which decides how catalog
 * navigation is built. A leaf parent whose list loads empty is redirected to its catalog once,
 * until the search changes or closes.
 */
package co.brivedex.imis.feature.catalog.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase
import co.brivedex.imis.core.config.domain.supportsCatalogMarketTab
import co.brivedex.imis.feature.catalog.domain.model.Category
import co.brivedex.imis.feature.catalog.domain.model.hasSubcategories
import co.brivedex.imis.feature.catalog.domain.model.resolveCategoryCatalogTabs
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesPagerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val getCategoriesPagerUseCase: GetCategoriesPagerUseCase,
    observeAppConfigUseCase: ObserveAppConfigUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A null id means a top-level list. The id goes to the pager and also gates the title updates
     * and the empty-list redirect.
     */
    private val parentId: Int? = savedStateHandle["categoryId"]

    /**
     * A blank title counts as absent, so the screen title starts as null.
     */
    private val initialTitle: String? = savedStateHandle.get<String>("title")
        ?.takeIf { it.isNotBlank() }

    /**
     * Stays false until config emits, so clicks before that take the single-shop path.
     */
    private var isMultiShopMode = false
    /**
     * Ensures onEmptyListAfterLoad redirects only once. It is reset whenever the search key
     * changes.
     */
    private var emptyParentHandled = false

    private val _state = MutableStateFlow(CategoriesUiState(screenTitle = initialTitle))
    val state: StateFlow<CategoriesUiState> = _state.asStateFlow()

    private val _effect = Channel<CategoriesUiEffect>(Channel.BUFFERED)
    val effect: Flow<CategoriesUiEffect> = _effect.receiveAsFlow()

    /**
     * Null means no filter. Each new value makes flatMapLatest drop the previous pager and build a
     * new one.
     */
    private val _searchKey = MutableStateFlow<String?>(null)
    private var filterDebounceJob: Job? = null

    val categories: Flow<PagingData<Category>> = _searchKey.flatMapLatest { name ->
        getCategoriesPagerUseCase(parentId, name) { resolvedTitle, parent ->
            if (parentId != null) {
                _state.update {
                    it.copy(
                        screenTitle = resolvedTitle ?: initialTitle,
                        parentCategory = parent,
                    )
                }
            }
        }
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            observeAppConfigUseCase().collect { config ->
                isMultiShopMode = config?.appMode?.let { it.supportsCatalogMarketTab() } == true
            }
        }
    }

    fun onEvent(event: CategoriesUiEvent) {
        when (event) {
            // Nothing to do here, since loading starts when categories is collected.
            CategoriesUiEvent.Load -> Unit

            is CategoriesUiEvent.QueryChanged -> {
                _state.update { it.copy(query = event.query) }
                filterDebounceJob?.cancel()
                // Each keystroke cancels the pending job, so only a query left unchanged for 500
                // ms reaches the pager. For example, typing "ab" quickly gives one search for
                // "ab", and a blank query becomes null.
                filterDebounceJob = viewModelScope.launch {
                    delay(500L)
                    emptyParentHandled = false
                    _searchKey.value = event.query.takeIf { it.isNotBlank() }
                }
            }

            CategoriesUiEvent.ToggleSearch -> {
                // Cancelling first stops a pending debounce from bringing back a query after
                // search is closed.
                filterDebounceJob?.cancel()
                _state.update {
                    if (it.isSearchVisible) {
                        emptyParentHandled = false
                        // Closing search clears the filter at once, without the 500 ms delay.
                        _searchKey.value = null
                        it.copy(isSearchVisible = false, query = "")
                    } else {
                        it.copy(isSearchVisible = true)
                    }
                }
            }
        }
    }

    /** Called when leaf category list finishes loading with zero items. */
    fun onEmptyListAfterLoad() {
        if (emptyParentHandled) return
        // The redirect applies only inside a parent and only when no search filter is active.
        if (parentId == null || _searchKey.value != null) return
        val parent = _state.value.parentCategory ?: return
        // A parent with subcategories stays on this screen, so only a leaf is redirected.
        if (parent.hasSubcategories()) return
        emptyParentHandled = true
        viewModelScope.launch {
            // Passing true sets replaceCurrent, so the catalog replaces this empty screen.
            navigateToCatalog(parent, true)
        }
    }

    fun onCategoryClick(category: Category) {
        viewModelScope.launch {
            if (category.hasSubcategories()) {
                _effect.send(
                    CategoriesUiEffect.NavigateToSubCategory(
                        categoryId = category.id,
                        title = category.title,
                    ),
                )
            } else {
                navigateToCatalog(category)
            }
        }
    }

    /** Emits the catalog navigation for a category, or a no-products effect in single-shop mode. */
    private suspend fun navigateToCatalog(category: Category, useCategoryIdForProducts: Boolean = false) {
        // A null count is treated as zero products.
        val products = category.productsCount ?: 0
        // In single-shop mode only the product count matters: a count of 0 gives ShowNoProducts,
        // and 3 navigates.
        if (!isMultiShopMode) {
            _effect.send(
                if (products > 0) {
                    CategoriesUiEffect.NavigateToCatalog(
                        categoryId = category.id,
                        title = category.title,
                        replaceCurrent = useCategoryIdForProducts,
                    )
                } else {
                    CategoriesUiEffect.ShowNoProducts
                },
            )
        } else {
            // Tab visibility, the initial tab and the empty flag all come from the product and
            // market counts.
            val tabs = resolveCategoryCatalogTabs(products, category.marketsCount)
            _effect.send(
                CategoriesUiEffect.NavigateToCatalog(
                    categoryId = category.id,
                    title = category.title,
                    showProductsTab = tabs.showProductsTab,
                    showMarketsTab = tabs.showMarketsTab,
                    initialTab = tabs.initialTab,
                    showEmpty = tabs.showEmpty,
                    replaceCurrent = useCategoryIdForProducts,
                ),
            )
        }
    }
}
