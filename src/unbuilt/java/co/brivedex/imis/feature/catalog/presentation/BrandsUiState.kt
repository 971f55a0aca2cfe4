package co.brivedex.imis.feature.catalog.presentation

import nf.b_2
import of.g_2

/**
 * currentPage starts at 1, so the first page is numbered one rather than zero.
 */
data class BrandsUiState(
    val brands: b_2 = g_2.T,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val isSearchVisible: Boolean = false,
)
