/*
 * Holds what a brands screen shows as one immutable value.
 */
package co.brivedex.imis.feature.catalog.presentation

import co.brivedex.imis.feature.catalog.domain.model.Brand
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe a fresh screen: no brands, an empty query, search hidden, currentPage 1 and
 * hasNextPage false. The two loading flags let a first load and a next-page load be shown apart.
 */
data class BrandsUiState(
    val brands: ImmutableList<Brand> = persistentListOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val query: String = "",
    val currentPage: Int = 1,
    val hasNextPage: Boolean = false,
    val isSearchVisible: Boolean = false,
)
